/*
 * Concrete binding for the main screen. The public constructor gathers nine views by ID plus the
 * root into one array, and the private one casts each slot into the base class's constructor. No
 * separate root field is kept, because the root DrawerLayout becomes the base class's
 * drawerLayout. a() and c() clear and test a pending flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvora.video.status.maker.R;
import com.alvora.video.status.maker.view.JennyToolbar;

public class MainScreenBinding extends MainLayoutBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to indexes 1 to 9; index 0 is not listed and is read as the root DrawerLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_linear, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.create, 4);
        viewIdMap.put(R.id.search, 5);
        viewIdMap.put(R.id.recyclerview, 6);
        viewIdMap.put(R.id.viewPager, 7);
        viewIdMap.put(R.id.ad_frame, 8);
        viewIdMap.put(R.id.drawerFrame, 9);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View rootView) {
        // Length 10 is nine mapped IDs plus root slot 0.
        this(bindingComponent, rootView, ViewDataBinding.f(bindingComponent, rootView, 10, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private MainScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 8
        // (ad_frame) goes first and slot 0 goes fourth as the drawer layout.
        super(bindingComponent, rootView, 0
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[9]
                , (DrawerLayout) bindings[0]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[5]
                , (JennyToolbar) bindings[2]
                , (ViewPager) bindings[7]
        );
        // drawerLayout is set by the super call, so it can be used here as the root.
        this.drawerLayout.setTag(null);
        // Lets code find this binding from the root view via the R.id.dataBinding tag.
        rootView.setTag(R.id.dataBinding, this);
        // A value of 1 makes c() report pending until a() sets 0; the lock keeps the long write
        // atomic.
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
