/*
 * Gives typed access to the main pager screen: a toolbar, a ViewPager2, a row of save, WhatsApp
 * and share buttons, and an ad frame. The public constructor fetches a fourteen-entry view array,
 * and the private constructor casts every entry in the order PagerBaseBinding expects. No root
 * field is declared here: the LinearLayout at index 0 travels to the base as rootLinear and is
 * read back from there. The dirty word starts at 0x1, so c() returns true until a() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class MainPagerBinding extends PagerBaseBinding {

    /**
     * The numbers 1 to 13 match the indices cast in the private constructor; index 0, the root,
     * has no id entry.
     */
    public static final SparseIntArray sViewsWithId = new SparseIntArray();

    static {
        sViewsWithId.put(R.id.pager, 1);
        sViewsWithId.put(R.id.toolbar, 2);
        sViewsWithId.put(R.id.button_linear, 3);
        sViewsWithId.put(R.id.save_linear, 4);
        sViewsWithId.put(R.id.save_icon, 5);
        sViewsWithId.put(R.id.save_text, 6);
        sViewsWithId.put(R.id.whatsapp_linear, 7);
        sViewsWithId.put(R.id.whatsapp_icon, 8);
        sViewsWithId.put(R.id.whatsapp_text, 9);
        sViewsWithId.put(R.id.share_linear, 10);
        sViewsWithId.put(R.id.share_icon, 11);
        sViewsWithId.put(R.id.share_text, 12);
        sViewsWithId.put(R.id.ad_frame, 13);
    }

    public MainPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 14, sViewsWithId));
    }
    private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters, not the indices. The ad frame at index 13
        // comes first and the root at index 0 comes third.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.alvora.video.status.maker.view.JennyToolbar) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                );
        // rootLinear is the base field that received index 0 inside super().
        this.rootLinear.setTag(null);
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
