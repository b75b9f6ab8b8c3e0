/*
 * Gives typed access to a one-icon layout. The ImageView at index 1 goes to IconBaseBinding, the
 * root LinearLayout at index 0 is kept here as rootLinear, and the dirty word is set to 0x1 so c()
 * returns true until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.unity3d.ads.R;

public class IconBinding extends IconBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        // R here is the class imported from the com.unity3d.ads package, so this key is that
        // package's icon id and not one from the app's own R.
        sViewsWithId.put(R.id.icon, 1);
    }
    public final android.widget.LinearLayout rootLinear;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, sViewsWithId));
    }
    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        // The app's R is written out by its full name because the plain name R in this file refers
        // to the imported library class.
        root.setTag(com.alvora.video.status.maker.R.id.dataBinding, this);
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
