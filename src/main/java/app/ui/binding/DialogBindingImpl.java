/*
 * Finds the dialog layout's views by id and passes them to DialogBinding, keeping the FrameLayout
 * root in a field of its own. The id table fixes each view's slot in the array that mapBindings
 * returns. The constructor reads those slots by position, and a one-bit dirty flag records whether
 * a rebind is still pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvora.video.status.maker.R;

public class DialogBindingImpl extends DialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and the root takes slot 0, giving the 9 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.close, 2);
        // The title id is read from a library's R class rather than the app's, so the layout's
        // title view must carry that same id to be found.
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 3);
        sViewsWithIds.put(R.id.canvas_group, 4);
        sViewsWithIds.put(R.id.group1, 5);
        sViewsWithIds.put(R.id.group2, 6);
        sViewsWithIds.put(R.id.group3, 7);
        sViewsWithIds.put(R.id.ok_text, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (canvas_group) is passed first because the first view parameter of the base
        // constructor is canvasGroup. The order follows the parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout in slot 0 has no field in the base class, so it is kept here, and
        // its binding tag is cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks one pending rebind. requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
