/*
 * Binds a layout whose root FrameLayout holds a main frame and a loading view. Slots 1 and 2 go to
 * LoaderFrameBinding, and slot 0 stays here as mboundView0. The constructor tags the root and sets
 * one dirty bit, which a() clears and c() tests.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class MainFrameLoaderBinding extends LoaderFrameBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_frame, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public MainFrameLoaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slot 0 for the root plus slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithIds));
    }
    private MainFrameLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading view from slot 2 is passed before the main frame from slot 1, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0
            , (com.alvora.video.status.maker.view.loader.LoadingView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root FrameLayout has no id entry, so it is kept in this class instead of the
        // superclass; its plain tag is then cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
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
