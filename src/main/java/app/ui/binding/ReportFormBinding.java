/*
 * Gives typed access to a report form. It holds a close button, a title, a radio group of three
 * choices, message and email fields, and a submit text. The public constructor asks for an
 * eleven-entry view array. The private constructor casts entries 1 to 10 into the
 * RadioFormBaseBinding parameters and keeps index 0 as rootFrame. The dirty word is then set to
 * 0x1, so c() returns true until a() stores 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class ReportFormBinding extends RadioFormBaseBinding {

    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.main_linear, 1);
        sViewsWithId.put(R.id.close, 2);
        // Only the title id is taken from the com.unity3d.ads R class; every other id in this map
        // uses the app's R.
        sViewsWithId.put(com.unity3d.ads.R.id.title, 3);
        sViewsWithId.put(R.id.radio_group, 4);
        sViewsWithId.put(R.id.copy, 5);
        sViewsWithId.put(R.id.nudity, 6);
        sViewsWithId.put(R.id.other, 7);
        sViewsWithId.put(R.id.message, 8);
        sViewsWithId.put(R.id.email, 9);
        sViewsWithId.put(R.id.submit, 10);
    }
    public final android.widget.FrameLayout rootFrame;

    public ReportFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven is the root plus the ten ids numbered 1 to 10 above.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 11, sViewsWithId));
    }
    private ReportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in by base parameter, not index: close (2), copy (5), email (9), main_linear
        // (1), message (8), nudity (6), other (7), radio_group (4), submit (10), title (3).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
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
