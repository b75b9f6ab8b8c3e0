/*
 * Concrete binding for a row with an icon and a name. The public constructor maps the layout's
 * views into an array by ID, the private one casts the slots into the base class, and the root
 * LinearLayout is kept separately. a() and c() clear and test one pending flag under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class IconNameRowBinding extends IconNameBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to array indexes 1 to 3; index 0 is not listed and is read as the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_linear, 1);
        // The icon ID comes from a different R class, so the layout must use that same ID for the
        // slot to be filled.
        viewIdMap.put(com.unity3d.ads.R.id.icon, 2);
        viewIdMap.put(R.id.name, 3);
    }

    public final LinearLayout rootLinear;

    public IconNameRowBinding(DataBindingComponent bindingComponent, View rootView) {
        // Length 4 is three mapped IDs plus root slot 0.
        this(bindingComponent, rootView, ViewDataBinding.f(bindingComponent, rootView, 4, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private IconNameRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 goes to the icon, slot 1 to the container and slot 3 to the name; each cast
        // throws if the layout's view type differs.
        super(bindingComponent, rootView, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so it can be retrieved from the
        // view.
        rootView.setTag(R.id.dataBinding, this);
        // Synchronized so the long write is atomic; 1 keeps c() true until a() clears it.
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
