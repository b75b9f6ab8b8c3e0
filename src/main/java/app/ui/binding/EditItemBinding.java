/*
 * Gives typed access to an edit item's views on top of CornerItemBaseBinding. The public
 * constructor fetches five views. The private constructor casts indices 1 to 4 into the base
 * fields and keeps index 0 as rootFrame. The dirty word is set to 0x1 during construction, so c()
 * reports work until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class EditItemBinding extends CornerItemBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_frame, 1);
        sViewsWithId.put(R.id.thumb_view, 2);
        sViewsWithId.put(R.id.edit_icon, 3);
        sViewsWithId.put(R.id.edit_text, 4);
    }
    public final android.widget.FrameLayout rootFrame;

    public EditItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is one above 4, the largest number stored in sViewsWithId.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithId));
    }
    private EditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the icon, 4 to the text, 1 to the frame and 2 to the corner view. If the
        // layout holds a different view type at any of these indices, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (com.alvora.video.status.maker.view.CornerView) bindings[2]
                );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so code that holds
        // only the view can get the binding back with getTag.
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
