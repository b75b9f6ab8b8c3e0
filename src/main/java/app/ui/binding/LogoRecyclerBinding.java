/*
 * Gives typed access to a layout with a logo above a RecyclerView. The private constructor casts
 * index 1 to the logo, index 2 to the list and index 0 to the root rootLinear. The flag word is
 * set to 0x1 before h(), so c() reports pending work until a() writes 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class LogoRecyclerBinding extends ImageRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.logo, 1);
        sViewsWithId.put(R.id.recyclerview, 2);
    }
    public final android.widget.LinearLayout rootLinear;

    public LogoRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two ids listed in sViewsWithId.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithId));
    }
    private LogoRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    /**
     * Reads the flag word under the lock the constructor and a() write under, and is true for any
     * non-zero value.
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
