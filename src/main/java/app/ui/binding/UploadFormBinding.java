/*
 * Gives typed access to an upload form with a close button, a title, a name field, a category text
 * and an upload text inside a container. The private constructor casts indices 1 to 6 in the
 * EditFormBaseBinding parameter order and keeps index 0 as rootFrame. It then sets the dirty word
 * to 0x1, so c() returns true until a() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class UploadFormBinding extends EditFormBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_linear, 1);
        sViewsWithId.put(R.id.close, 2);
        // As in the report form, the title id comes from the com.unity3d.ads R class and the other
        // ids come from the app's R.
        sViewsWithId.put(com.unity3d.ads.R.id.title, 3);
        sViewsWithId.put(R.id.name, 4);
        sViewsWithId.put(R.id.category, 5);
        sViewsWithId.put(R.id.upload, 6);
    }
    public final android.widget.FrameLayout rootFrame;

    public UploadFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 7, sViewsWithId));
    }
    private UploadFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is category (5), close (2), container (1), name (4), title (3), upload (6),
        // matching the base fields category, close, mainLinear, name, title and upload.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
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
