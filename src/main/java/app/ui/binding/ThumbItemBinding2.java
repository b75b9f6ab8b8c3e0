/*
 * Binds a thumbnail item layout whose root is a LinearLayout. The public constructor passes
 * viewIds and a slot count to f. The private one casts slots 1–5 for VideoItemBaseBinding and
 * keeps slot 0 as the root. dirtyFlags is guarded by the instance lock. It is left at 1 after
 * construction, reported by c() and cleared by a().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.R;
import com.alvora.video.status.maker.view.CornerView;

public class ThumbItemBinding2 extends VideoItemBaseBinding {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.main_frame, 2);
        viewIds.put(R.id.thumb_view, 3);
        viewIds.put(R.id.selected, 4);
        viewIds.put(R.id.name, 5);
    }
    public final LinearLayout root;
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
    
    public ThumbItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root at 0 and the five mapped ids at 1–5.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 6, viewIds));
    }

    private ThumbItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as 2 (main_frame), 1 (main_linear), 5 (name), 4 (selected), then 3 (thumb_view)
        // as CornerView.
        super(bindingComponent,root,0,(FrameLayout)bindings[2],(LinearLayout)bindings[1],(TextView)bindings[5],(ImageView)bindings[4],(CornerView)bindings[3]);
        this.dirtyFlags = -1;
        // The root is cast to LinearLayout, so the layout's top view must be one or a
        // ClassCastException follows.
        this.root = (LinearLayout)bindings[0];
        this.root.setTag( null);
        root.setTag( R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

}
