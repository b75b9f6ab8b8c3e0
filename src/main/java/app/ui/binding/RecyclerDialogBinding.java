/*
 * Gives typed access to a dialog with a close button, a RecyclerView and an OK text inside a
 * container. The private constructor casts indices 1 to 4 into the RecyclerTitleBaseBinding fields
 * and keeps index 0 as rootFrame. It then registers itself on the root and sets the dirty word to
 * 0x1, so c() stays true until a() resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class RecyclerDialogBinding extends RecyclerTitleBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_linear, 1);
        sViewsWithId.put(R.id.close, 2);
        sViewsWithId.put(R.id.recyclerView, 3);
        sViewsWithId.put(R.id.ok, 4);
    }
    public final android.widget.FrameLayout rootFrame;

    public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five covers the root at index 0 plus the ids numbered 1 to 4 in sViewsWithId.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithId));
    }
    private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is close image (2), container (1), OK text (4), list (3). Each cast throws
        // ClassCastException if the layout has a different view type at that index.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
