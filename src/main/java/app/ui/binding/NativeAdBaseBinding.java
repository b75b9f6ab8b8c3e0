package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fields for a native ad layout; NativeAdRowBinding fills them from its bindings array.
 */
public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView adLabel;

    public final TextView advertiserView;

    public final ImageView backButton;

    public final TextView bodyView;

    public final ImageView iconView;

    public final LinearLayout iconLinear;

    public final MediaView mediaView;

    public final NativeAdView nativeAdView;

    public final TextView priceView;

    public final AppCompatRatingBar starsView;

    public final TextView storeView;

    public final TextView titleView;

    public final LinearLayout titleLinear;

    /**
     * Six parameters are TextViews, two are ImageViews and two are LinearLayouts, so a misordered
     * call still compiles and binds the wrong view; keep subclasses in step with this order.
     */
    public NativeAdBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView adLabel, TextView advertiserView, ImageView backButton, TextView bodyView, ImageView iconView, LinearLayout iconLinear, MediaView mediaView, NativeAdView nativeAdView, TextView priceView, AppCompatRatingBar starsView, TextView storeView, TextView titleView, LinearLayout titleLinear) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.adLabel = adLabel;
        this.advertiserView = advertiserView;
        this.backButton = backButton;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.iconLinear = iconLinear;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.priceView = priceView;
        this.starsView = starsView;
        this.storeView = storeView;
        this.titleView = titleView;
        this.titleLinear = titleLinear;
    }

}
