/*
 * Gives typed access to a video item with a VideoView, a PlayerView and an image inside a frame.
 * The private constructor passes indices 1 to 4 to VideoBaseBinding and keeps index 0, the outer
 * FrameLayout, as mainFrame2. That field is separate from the base's mainFrame, which holds index
 * 1. The dirty word starts at 0x1, and c() reports true until a() zeros it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class VideoItemBinding extends VideoBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_frame, 1);
        sViewsWithId.put(R.id.video, 2);
        sViewsWithId.put(R.id.playerView, 3);
        sViewsWithId.put(R.id.image, 4);
    }
    public final android.widget.FrameLayout mainFrame2;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five: the root at index 0 plus the ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithId));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image (4), main frame (1), player (3), video (2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.VideoView) bindings[2]
                );
        this.mainFrame2 = (android.widget.FrameLayout) bindings[0];
        this.mainFrame2.setTag(null);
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
