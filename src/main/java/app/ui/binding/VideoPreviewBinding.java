/*
 * Gives typed access to a video preview screen. It holds a player with touch and play overlays, a
 * loader, a toolbar with home and upload icons, a row of sharing icons and an ad frame. The public
 * constructor requests a fourteen-entry array, and the private constructor casts every entry into
 * the MediaBaseBinding parameter order. It then clears the tag of the inherited mediaTop view and
 * registers itself on the root. The dirty word becomes 0x1 before h(), so c() returns true until
 * a() writes 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class VideoPreviewBinding extends MediaBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        // The numbers 1 to 13 match the indices cast in the private constructor; the LinearLayout
        // at index 0 has no id here.
        sViewsWithId.put(R.id.playerView, 1);
        sViewsWithId.put(R.id.touch, 2);
        sViewsWithId.put(R.id.play, 3);
        sViewsWithId.put(R.id.loader, 4);
        sViewsWithId.put(R.id.toolbar, 5);
        sViewsWithId.put(R.id.home, 6);
        sViewsWithId.put(R.id.upload, 7);
        sViewsWithId.put(R.id.share_linear, 8);
        sViewsWithId.put(R.id.fb, 9);
        sViewsWithId.put(R.id.insta, 10);
        sViewsWithId.put(R.id.whatsapp, 11);
        sViewsWithId.put(R.id.more, 12);
        sViewsWithId.put(R.id.ad_frame, 13);
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 14, sViewsWithId));
    }
    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. The ad frame (13) comes first, the
        // LinearLayout at index 0 sixth, and upload (7) second to last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (com.alvora.video.status.maker.view.loader.LoadingView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.alvora.video.status.maker.view.JennyToolbar) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                );
        // mediaTop is not declared in this class, so it comes from MediaBaseBinding and is set
        // inside super().
        this.mediaTop.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are reset.
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
