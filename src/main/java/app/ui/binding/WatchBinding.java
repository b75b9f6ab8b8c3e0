/*
 * Binds a panel layout. Slots 1 to 7 are cast and passed to WatchBaseBinding, and the root
 * FrameLayout from slot 0 is kept as mboundView0. The root is tagged with this binding, and the
 * dirty flag starts at 1. a() clears the flag and c() reports it, both under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class WatchBinding extends WatchBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.close, 2);
        // This title id comes from an R class outside the app package; its slot 3 is cast to
        // TextView.
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.watch_btn, 5);
        sViewsWithIds.put(R.id.watch_icon, 6);
        sViewsWithIds.put(R.id.watch_text, 7);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public WatchBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers the root in slot 0 and the seven id slots.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 8, sViewsWithIds));
    }
    private WatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Here that is close, desc, mainLinear,
        // title, watchBtn, watchIcon, watchText, which takes slots 2, 4, 1, 3, 5, 6, 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; the binding itself goes under the dataBinding key next.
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
        synchronized(this) {
            // Returns true for any nonzero flag. For example, it returns true right after
            // construction with a flag of 1, and false after a() sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
