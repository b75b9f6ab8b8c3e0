/*
 * Binds a playback layout. It casts thirteen slots of a bindings array to their view types and
 * passes them to PlayerBaseBinding in that constructor's order. It then tags the root view with
 * this binding and sets the single dirty bit, which a() clears and c() tests under the instance
 * lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class PlayerBinding extends PlayerBaseBinding {
    /**
     * Maps each view id to its slot, from 1 to 12; slot 0 is the root LinearLayout and has no
     * entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.touch, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.name_linear, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.by, 8);
        sViewsWithIds.put(R.id.premium, 9);
        sViewsWithIds.put(R.id.report, 10);
        sViewsWithIds.put(R.id.create, 11);
        sViewsWithIds.put(R.id.ad_frame, 12);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 13 is one more than the highest slot, 12, so slots 0 to 12 all fit.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 13, sViewsWithIds));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, adFrame
        // takes slot 12, by takes slot 8, and mainLinear takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.alvora.video.status.maker.view.loader.LoadingView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // mainLinear holds slot 0, the root, so this clears the root's plain tag.
        this.mainLinear.setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookup with getTag.
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
            // Replaces the all-ones value set by the field initializer with 1, so c() returns true
            // until a() clears it.
            mDirtyFlags = 1L;
        }
        h();
    }

    @Override
    public void a() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
