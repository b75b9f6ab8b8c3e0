/*
 * Binds the ad layout's views: the public constructor passes viewIds and a slot count to f, and
 * the private one casts each slot of the returned array, hands them to WidgetBaseBinding and keeps
 * slot 0 as the FrameLayout root. dirtyFlags is guarded by the instance lock. The constructor
 * leaves it at 1, c() reports it and a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class AdBinding extends WidgetBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.ad_frame, 2);
        viewIds.put(R.id.ad_txt, 3);
        viewIds.put(R.id.ad_image, 4);
        viewIds.put(R.id.ad, 5);
    }
    public final FrameLayout root;
    public long dirtyFlags;

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public AdBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 matches the root in slot 0 plus the five mapped slots 1–5.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 6, viewIds));
    }

    private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass out of index order: 5, 2, 4, 3, 1. A view of another type at
        // any id throws ClassCastException.
        super(bindingComponent,root,0,(TextView)bindings[5],(FrameLayout)bindings[2],(ImageView)bindings[4],(TextView)bindings[3],(FrameLayout)bindings[1]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout)bindings[0];
        this.root.setTag( null);
        root.setTag( R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

}
