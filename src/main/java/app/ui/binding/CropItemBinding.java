/*
 * Gives typed access to the views of a crop item. The public constructor fetches a six-entry view
 * array and hands it to the private constructor. That constructor casts entries 1 to 5 into the
 * CornerBaseBinding parameters and keeps entry 0 as rootLinear. It then registers itself on the
 * root and sets the dirty word to 0x1, so c() returns true until a() stores 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class CropItemBinding extends CornerBaseBinding {

    /**
     * Maps the layout's view ids to the numbers 1 to 5, which are the indices the private
     * constructor casts. Index 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_linear, 1);
        sViewsWithId.put(R.id.no, 2);
        sViewsWithId.put(R.id.thumb_view, 3);
        sViewsWithId.put(R.id.drag, 4);
        sViewsWithId.put(R.id.crop, 5);
    }
    public final android.widget.LinearLayout rootLinear;

    public CropItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is one above the largest number in sViewsWithId, so it covers indices 0
        // through 5.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 6, sViewsWithId));
    }
    private CropItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor rather than the index order: crop (5), drag
        // (4), main_linear (1), no (2), thumb_view (3). A view of another type at any index makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.alvora.video.status.maker.view.CornerView) bindings[3]
                );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field starts with all bits set, because its initializer runs right after super()
        // returns. It is lowered to 0x1 here, before h(), under the same lock that c() and a()
        // use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    /**
     * Returns true while any bit of the flag word is set, so with the 0x1 set in the constructor
     * it stays true until a() writes 0.
     */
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
