/*
 * Finds each view of the native ad layout by id and passes them to NativeAdBinding. The id table
 * fixes twelve slots, 1 to 12, and mapBindings adds the root NativeAdView at slot 0, for 13 in
 * all. The constructor casts the slots into the base parameter order. A one-bit dirty flag is the
 * only binding state.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvora.video.status.maker.R;

public class NativeAdBindingImpl extends NativeAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media, 1);
        sViewsWithIds.put(R.id.ad, 2);
        sViewsWithIds.put(R.id.icon_linear, 3);
        // The icon and title ids are taken from a library's R class, so the layout must use those
        // ids for slots 4 and 6 to be filled.
        sViewsWithIds.put(com.unity3d.ads.R.id.icon, 4);
        sViewsWithIds.put(R.id.title_linear, 5);
        sViewsWithIds.put(com.unity3d.ads.R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.stars, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.advertiser, 11);
        sViewsWithIds.put(R.id.store, 12);
    }

    public NativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root NativeAdView at slot 0 is passed as nativeAdView, so the ad container and the
        // binding root are the same view. The action Button at slot 8 goes first because action is
        // the first base parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's binding tag now that it has been mapped. The next line then tags it
        // with this binding for later lookup.
        this.nativeAdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 records one pending rebind. requestRebind runs after the lock is released.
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
        // Accepts any variable id and stores nothing.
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
            // Resetting the flag to 0 makes hasPendingBindings return false; no view values
            // change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
