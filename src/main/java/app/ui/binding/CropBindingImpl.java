/*
 * Finds the crop layout's views by id and hands them to CropBinding. The static table maps each
 * view id to a slot in the array that mapBindings fills. The private constructor casts those slots
 * back into the base constructor's positions. No variables or observable fields are bound, so the
 * flag methods only record and clear one pending-rebind bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvora.video.status.maker.R;

public class CropBindingImpl extends CropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 11. Slot 0 is left for the root view, which is why mapBindings
        // is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.ucrop_frame, 3);
        sViewsWithIds.put(R.id.crop_view, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.controls_linear, 6);
        sViewsWithIds.put(R.id.reset, 7);
        sViewsWithIds.put(R.id.angle, 8);
        sViewsWithIds.put(R.id.rotate_scroll_wheel, 9);
        sViewsWithIds.put(R.id.rotate, 10);
        sViewsWithIds.put(R.id.ad_frame, 11);
    }

    public CropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast must match the view at that slot: for
        // example, bindings[11] is ad_frame cast to FrameLayout. A mismatch makes construction
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alvora.video.status.maker.view.crop.GestureCropImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alvora.video.status.maker.view.crop.OverlayView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.alvora.video.status.maker.view.crop.WheelView) bindings[9]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // main is the root view from slot 0. Its binding tag is cleared once it has been mapped.
        this.main.setTag(null);
        // Tagging the root with this object lets the binding be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks one pending rebind, and any nonzero value keeps
                // hasPendingBindings true. requestRebind is called only after the lock is
                // released.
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
            // Stores nothing and reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed to views. Clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
