/*
 * Binds a selectable thumbnail item. Slots 1 to 4 are cast and passed to SelectBaseBinding, and
 * the root FrameLayout from slot 0 is kept here as mboundView0. The root is then tagged with this
 * binding, and the dirty flag starts at 1 until a() clears it. c() reports whether it is still
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class SelectItemBinding extends SelectBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_frame, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.thumb_view, 3);
        sViewsWithIds.put(R.id.add_btn, 4);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root in slot 0 and the four id slots, 1 to 4.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithIds));
    }
    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addBtn comes first from slot 4 because the superclass constructor takes it first. Slots
        // 1 to 3 follow in the order mainFrame, selected, thumbView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alvora.video.status.maker.view.CornerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; the binding goes under its own key on the next line.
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
