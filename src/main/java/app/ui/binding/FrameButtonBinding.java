/*
 * Gives typed access to a framed button layout. The private constructor passes the TextView at
 * index 2 and the FrameLayout at index 1 to the base, and keeps index 0 as rootFrame. The dirty
 * word is then set to 0x1, so c() returns true until a() sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class FrameButtonBinding extends FrameButtonBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.frame, 1);
        sViewsWithId.put(R.id.btn, 2);
    }
    public final android.widget.FrameLayout rootFrame;

    public FrameButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers indices 0 to 2: the root plus the two ids mapped in sViewsWithId.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithId));
    }
    private FrameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Registers the binding on the root under the dataBinding id, so the view leads back to
        // this object through getTag.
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
