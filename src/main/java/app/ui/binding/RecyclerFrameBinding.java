/*
 * Concrete binding for a titled list inside a root frame. The public constructor maps three views
 * by ID plus the root into an array, and the private one casts them into RecyclerTitleBinding and
 * keeps the root FrameLayout separately. a() and c() clear and test a shared pending flag under
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvora.video.status.maker.R;

public class RecyclerFrameBinding extends RecyclerTitleBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to indexes 1 to 3; index 0 is not listed and is read as the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_linear, 1);
        // The title ID comes from a different R class, so the layout must use that same ID.
        viewIdMap.put(com.unity3d.ads.R.id.title, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public final FrameLayout rootFrame;

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View rootView) {
        // Length 4 is three mapped IDs plus root slot 0.
        this(bindingComponent, rootView, ViewDataBinding.f(bindingComponent, rootView, 4, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 becomes the container, slot 3 the RecyclerView and slot 2 the title, in base
        // constructor order.
        super(bindingComponent, rootView, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        rootView.setTag(R.id.dataBinding, this);
        // The lock keeps the long write atomic; 1 makes c() report pending until a() runs.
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
