/*
 * Binds the banner layout: the public constructor passes viewIds and a slot count to f, and the
 * private one casts slots 1–3 to FrameLayout, ViewPager and CircleIndicator for BannerBaseBinding.
 * Slot 0 is kept as the root. dirtyFlags is guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvora.video.status.maker.R;
import com.alvora.video.status.maker.view.indicator.CircleIndicator;

public class BannerPagerBinding extends BannerBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.banner_pager, 2);
        viewIds.put(R.id.indicator, 3);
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
    
    public BannerPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three mapped ids at 1–3.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 4, viewIds));
    }

    private BannerPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0,(ViewPager)bindings[2],(CircleIndicator)bindings[3],(FrameLayout)bindings[1]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout)bindings[0];
        this.root.setTag( null);
        // The binding can then be read back from the root view with getTag(R.id.dataBinding).
        root.setTag( R.id.dataBinding, this);
        synchronized (this) {
            // Left at 1 after construction, so c() returns true until a() sets it to 0.
            this.dirtyFlags = 1;
        }
        h();
    }

}
