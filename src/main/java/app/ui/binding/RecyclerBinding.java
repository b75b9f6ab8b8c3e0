/*
 * Binds a layout holding one RecyclerView. The public constructor passes viewIds and a slot count
 * to f. The private one passes slot 1 to RecyclerOnlyBaseBinding and keeps slot 0 as the
 * FrameLayout root. dirtyFlags is set in the constructor, read by c() and cleared by a(), each
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvora.video.status.maker.R;

public class RecyclerBinding extends RecyclerOnlyBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerview, 1);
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
    
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the recyclerview id at 1.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, viewIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0,(RecyclerView)bindings[1]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout)bindings[0];
        // Clears the root's plain tag before the keyed tag below stores this binding.
        this.root.setTag( null);
        root.setTag( R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        h();
    }

}
