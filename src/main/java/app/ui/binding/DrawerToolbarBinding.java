/*
 * Binds one inflated drawer-and-toolbar layout. The static table gives each view id a slot, and
 * the constructor casts each slot to its view type and hands the views to
 * DrawerToolbarBaseBinding. It then tags the root with this binding and marks it dirty. a() clears
 * the dirty flag and c() reports whether it is set, both under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class DrawerToolbarBinding extends DrawerToolbarBaseBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 10; slot 0
     * is left for the root layout, which has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(R.id.toolbar2, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.drawerFrame, 6);
        sViewsWithIds.put(R.id.select_linear, 7);
        sViewsWithIds.put(R.id.select_text, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ad_frame, 10);
    }

    public DrawerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 through 10, one more than the highest slot in sViewsWithIds,
        // so adding a view means raising it.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 11, sViewsWithIds));
    }
    private DrawerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[1]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[4]
            );
        // Slot 0 is the root LinearLayout, so this clears the plain tag of the layout's own root.
        this.rootLinear.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // root view can get the binding back with getTag.
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
            // The field initializer already set every bit when super returned. This narrows the
            // flags to the single low bit, so c() returns true until a() runs.
            mDirtyFlags = 1L;
        }
        h();
    }

    @Override
    public void a() {
        synchronized(this) {
                // Clears every dirty bit, so c() returns false until mDirtyFlags is set again.
                mDirtyFlags = 0;
        }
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
