/*
 * Binds the card ad layout: the public constructor passes viewIds and a slot count to f, and the
 * private one casts each slot of the returned array for CardAdBaseBinding and keeps slot 0 as the
 * FrameLayout root. c() reports pending work while dirtyFlags is nonzero and a() clears it, both
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;

public class CardAdBinding extends CardAdBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.cardview, 2);
        viewIds.put(R.id.ad_frame, 3);
        viewIds.put(R.id.ad_image, 4);
        viewIds.put(R.id.ad, 5);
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
    
    public CardAdBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five mapped ids at 1–5.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 6, viewIds));
    }

    private CardAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as 5 (ad), 3 (ad_frame), 4 (ad_image), 2 (cardview), 1 (main_frame). A mismatched
        // view type throws ClassCastException.
        super(bindingComponent,root,0,(TextView)bindings[5],(FrameLayout)bindings[3],(ImageView)bindings[4],(CardView)bindings[2],(FrameLayout)bindings[1]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout)bindings[0];
        this.root.setTag( null);
        root.setTag( R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

}
