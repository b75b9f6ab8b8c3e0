/*
 * Concrete binding for a titled edit-box layout. The public constructor gathers the layout's views
 * into an array by ID, and the private one casts each slot and hands them to the base class. A
 * long flag records whether a binding pass is pending: a() clears it and c() reads it, both under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class EditTitleBinding extends EditTextBaseBinding {

    public long dirtyFlags = -1;

    /**
     * Maps each view ID to its index in the bindings array; index 0 is not listed and is read as
     * the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_linear, 1);
        viewIdMap.put(com.unity3d.ads.R.id.title, 2);
        viewIdMap.put(R.id.edit, 3);
    }

    public final LinearLayout rootLinear;

    public EditTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the three mapped IDs plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 4, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private EditTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The lock makes the 64-bit write atomic for threads calling a() or c(); value 1 makes c()
        // report true until a() resets it.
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
