/*
 * Binds a trim screen layout. It casts ten id slots to their view types, passes them to
 * TrimBaseBinding, and keeps the root FrameLayout from slot 0 as mboundView0. It then tags the
 * root with this binding and sets one dirty bit. a() clears the bit and c() tests it under the
 * instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class TrimBinding extends TrimBaseBinding {
    /**
     * Maps each view id to slots 1 to 10; slot 0 is the root and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.close, 2);
        // This title id comes from an R class outside the app package; its slot 3 is cast to
        // TextView.
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 3);
        sViewsWithIds.put(R.id.duration_frame, 4);
        sViewsWithIds.put(R.id.start_duration, 5);
        sViewsWithIds.put(R.id.end_duration, 6);
        sViewsWithIds.put(R.id.trim_view, 7);
        sViewsWithIds.put(R.id.current_duration, 8);
        sViewsWithIds.put(R.id.ok, 9);
        sViewsWithIds.put(R.id.ad_frame, 10);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public TrimBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slot 0 and the ten id slots.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 11, sViewsWithIds));
    }
    private TrimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // currentDuration is slot 8, endDuration slot 6 and startDuration slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.alvora.video.status.maker.view.TrimView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; the binding goes under its own key next.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
            // Replaces the all-ones initializer value with 1, so c() returns true until a() runs.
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
        // Any nonzero value counts as dirty, including the all-ones initial value.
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
