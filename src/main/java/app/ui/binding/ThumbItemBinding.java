/*
 * Binds a thumbnail list item. Slots 1 to 4 go to CornerTitleBinding, and the root LinearLayout
 * from slot 0 stays here as mboundView0. The constructor tags the root with this binding and sets
 * one dirty bit, which a() clears and c() tests.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class ThumbItemBinding extends CornerTitleBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.thumb_view, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.count, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ThumbItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root in slot 0 plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithIds));
    }
    private ThumbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count text from slot 4 is passed first, followed by slots 1, 3 and 2, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.alvora.video.status.maker.view.CornerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under a separate key next.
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
