/*
 * Locates the preview layout's 28 views and passes them to PreviewBinding. The static table gives
 * 27 ids slots 1 to 27, and mapBindings adds the root LinearLayout at slot 0. The private
 * constructor reorders the slots into the base parameter order. The dirty-flag methods track only
 * whether a rebind is pending, since no variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvora.video.status.maker.R;

public class PreviewBindingImpl extends PreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide where each view lands in the array, so changing one requires
        // changing the matching cast below. For example, ad_frame at 27 is read as the first
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.export, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.video_frame, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.touch, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.water_frame, 9);
        sViewsWithIds.put(R.id.water_icon, 10);
        sViewsWithIds.put(R.id.water_close, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.music_linear, 13);
        sViewsWithIds.put(R.id.music_name, 14);
        sViewsWithIds.put(R.id.remove_music, 15);
        sViewsWithIds.put(R.id.add_music, 16);
        sViewsWithIds.put(R.id.bottom_frame, 17);
        sViewsWithIds.put(R.id.photo_linear, 18);
        // recyclerView (19) and recyclerview (22) are separate ids with separate slots, so each
        // list is found on its own.
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.arrange, 20);
        sViewsWithIds.put(R.id.transition_linear, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.done, 23);
        sViewsWithIds.put(R.id.apply_all, 24);
        sViewsWithIds.put(R.id.random_all, 25);
        sViewsWithIds.put(R.id.close, 26);
        sViewsWithIds.put(R.id.ad_frame, 27);
    }

    public PreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's real class: slot 5 must be the IEPreviewView and
        // slot 8 the LoadingView. Otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.alvora.video.status.maker.view.loader.LoadingView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.rd.sdk.gles.IEPreviewView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (com.alvora.video.status.maker.view.JennyToolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // main is the root from slot 0. Clearing its tag and then tagging the root with this
        // binding lets the binding be fetched from the view.
        this.main.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the field initializers run, the flag holds all ones; the constructor's
                // call here then sets it to 1. Any nonzero value keeps hasPendingBindings true.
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
        // The constructor registers zero local fields, so no field change is ever handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
