/*
 * Concrete binding for a frame holding a name label. The public constructor maps the layout's
 * views into an array by ID, the private one casts each slot and passes it to the parent class,
 * and a() and c() clear and test a shared pending flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class FrameNameBinding extends ItemTextBinding {

    public long dirtyFlags = -1;

    /**
     * Maps view IDs to array indexes; index 0, not listed, is read as the root frame.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_frame, 1);
        viewIdMap.put(R.id.name, 2);
    }

    public final FrameLayout mainFrame;

    public FrameNameBinding(DataBindingComponent bindingComponent, View rootView) {
        // Length 3 covers two mapped IDs plus root slot 0.
        this(bindingComponent, rootView, ViewDataBinding.f(bindingComponent, rootView, 3, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private FrameNameBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 must be a FrameLayout and slot 2 a TextView, or the casts throw.
        super(bindingComponent, rootView, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.mainFrame = (FrameLayout) bindings[0];
        this.mainFrame.setTag(null);
        // Lets the binding be recovered from the root view through the R.id.dataBinding tag key.
        rootView.setTag(R.id.dataBinding, this);
        // Setting 1 under the lock means c() returns true until a() sets it back to 0.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.h();
    }

    // Clears the pending-binding flag.
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
