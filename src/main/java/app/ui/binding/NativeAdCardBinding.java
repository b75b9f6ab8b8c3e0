/*
 * Concrete binding for a card-style native ad layout. The public constructor collects thirteen
 * views by ID plus the root NativeAdView into one array, and the private one casts each slot into
 * the parent constructor. a() and c() clear and test a pending flag under the instance lock, so
 * c() reports work pending from construction until a() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alvora.video.status.maker.R;

public class NativeAdCardBinding extends NativeAdItemBinding {

    public long dirtyFlags = -1;

    /**
     * View IDs map to indexes 1 to 13; index 0 is not listed and is read as the root NativeAdView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.media, 2);
        viewIdMap.put(R.id.ad, 3);
        viewIdMap.put(R.id.icon_linear, 4);
        // The icon and title IDs come from a different R class, so the layout must use those same
        // IDs.
        viewIdMap.put(com.unity3d.ads.R.id.icon, 5);
        viewIdMap.put(R.id.title_linear, 6);
        viewIdMap.put(com.unity3d.ads.R.id.title, 7);
        viewIdMap.put(R.id.body, 8);
        viewIdMap.put(R.id.action, 9);
        viewIdMap.put(R.id.stars, 10);
        viewIdMap.put(R.id.price, 11);
        viewIdMap.put(R.id.advertiser, 12);
        viewIdMap.put(R.id.store, 13);
    }


    public NativeAdCardBinding(DataBindingComponent bindingComponent, View root) {
        // Length 14 is the thirteen mapped IDs plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 14, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private NativeAdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; slot 9 (action) is cast
        // to Button first and slot 0 to NativeAdView ninth.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (MediaView) bindings[2]
                , (NativeAdView) bindings[0]
                , (TextView) bindings[11]
                , (AppCompatRatingBar) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
        );
        // nativeAdView is assigned by the super call, so it is usable here as the root.
        this.nativeAdView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The lock keeps the 64-bit write atomic; 1 means pending until a() writes 0.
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
