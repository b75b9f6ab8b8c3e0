/*
 * Binds an edit-text-and-toolbar layout. It casts eight slots of a bindings array into the views
 * SearchListBinding takes, in the order of that constructor, then tags the root and sets the dirty
 * flag that a() clears and c() tests.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class EditToolbarBinding extends SearchListBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        // This id comes from an R class outside the app package, and its slot 5 is cast to
        // ImageView.
        sViewsWithIds.put(com.unity3d.ads.R.id.top, 5);
        sViewsWithIds.put(R.id.no, 6);
        sViewsWithIds.put(R.id.ad_frame, 7);
    }

    public EditToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 to 7. Slot 0 is the root and has no id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 8, sViewsWithIds));
    }
    private EditToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, goes in as the fourth argument. The argument order must
        // follow the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the plain tag of the view in contentLinear; the binding itself goes under a
        // separate key on the next line.
        this.contentLinear.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark the binding dirty and schedule a rebind
        synchronized(this) {
            // Leaves one low bit set, so c() reports true until a() clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
