/*
 * Gives typed access to a tabbed screen with a toolbar, a TabLayout, a ViewPager and an ad frame.
 * The private constructor casts the five views into the TabBaseBinding order, and index 0, the
 * root LinearLayout, becomes mainLinear. After registering on the root it sets the dirty word to
 * 0x1, so c() is true until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class TabPagerBinding extends TabBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.toolbar, 1);
        sViewsWithId.put(R.id.tab_layout, 2);
        sViewsWithId.put(R.id.pager, 3);
        sViewsWithId.put(R.id.ad_frame, 4);
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries: the root plus the ids numbered 1 to 4.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithId));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.alvora.video.status.maker.view.JennyToolbar) bindings[1]
                );
        // mainLinear is the base field that received index 0 in super().
        this.mainLinear.setTag(null);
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
