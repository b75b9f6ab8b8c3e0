/*
 * Binds a thumbnail item with a favorite toggle and an add button. Slots 1 to 8 are cast and
 * passed to ThumbItemBaseBinding, and the root FrameLayout from slot 0 is kept as mboundView0. The
 * constructor tags the root with this binding and leaves one dirty bit set. a() clears it and c()
 * reports it, both under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class ThumbSelectBinding extends ThumbItemBaseBinding {
    /**
     * Maps each view id to slots 1 to 8; the root has no id and takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_frame, 1);
        sViewsWithIds.put(R.id.thumb_view, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.newtag, 4);
        sViewsWithIds.put(R.id.add_btn, 5);
        sViewsWithIds.put(R.id.bottom_linear, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.favorite, 8);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public ThumbSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is one more than the highest slot, 8.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 9, sViewsWithIds));
    }
    private ThumbSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, addBtn is slot 5, favorite
        // slot 8 and thumbView slot 2, so a wrong slot here would bind the wrong view of the same
        // type without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.alvora.video.status.maker.view.CornerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before the binding is stored under its own key.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
            // Replaces the all-ones initializer value with 1, so c() returns true until a() runs.
            mDirtyFlags = 1L;
        }
        h();
    }

    @Override
    public void a() {
        synchronized(this) {
                // Clears every bit, so c() returns false afterwards.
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
