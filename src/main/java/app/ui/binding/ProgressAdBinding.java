/*
 * Concrete binding for a progress screen with a cancel label and an ad frame. The public
 * constructor maps four views by ID plus the root into an array, and the private one casts them
 * into ProgressBaseBinding and keeps the root FrameLayout in its own field. a() and c() clear and
 * test a pending flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;
import com.alvora.video.status.maker.view.ProgressView;

public class ProgressAdBinding extends ProgressBaseBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to indexes 1 to 4; index 0 is not listed and is read as the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_linear, 1);
        viewIdMap.put(R.id.progress_view, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.ad_frame, 4);
    }

    public final FrameLayout rootFrame;

    public ProgressAdBinding(DataBindingComponent bindingComponent, View rootView) {
        // Length 5 is four mapped IDs plus root slot 0.
        this(bindingComponent, rootView, ViewDataBinding.f(bindingComponent, rootView, 5, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ProgressAdBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots go in base constructor order: 4 (ad_frame), 3 (cancel), 1 (main_linear), 2
        // (progress_view); each cast throws if the layout's type differs.
        super(bindingComponent, rootView, 0
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Lets this binding be recovered from the root view via the R.id.dataBinding tag.
        rootView.setTag(R.id.dataBinding, this);
        // 1 keeps c() true until a() sets 0; the lock makes the long write atomic.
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
