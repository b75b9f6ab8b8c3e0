/*
 * Binds a list layout with a RecyclerView, an ImageView and a TextView. The public constructor
 * passes viewIds and a slot count to f. The private one casts slots 1–3 for
 * RecyclerListBaseBinding and keeps slot 0 as the FrameLayout root. dirtyFlags is read by c() and
 * cleared by a() under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvora.video.status.maker.R;

public class RecyclerEmptyBinding extends RecyclerListBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerview, 1);
        // The top id comes from another package's R class, not the app's own.
        viewIds.put(com.unity3d.ads.R.id.top, 2);
        viewIds.put(R.id.no, 3);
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
    
    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root at 0, mapped ids at 1–3.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 4, viewIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is 3 (no) as TextView, 1 (recyclerview) as RecyclerView, 2 (top) as ImageView.
        super(bindingComponent,root,0,(TextView)bindings[3],(RecyclerView)bindings[1],(ImageView)bindings[2]);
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
