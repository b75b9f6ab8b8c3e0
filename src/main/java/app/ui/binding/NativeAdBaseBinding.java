/*
 * Base binding for a native ad layout, holding its call-to-action button, labels, icon, media
 * view, rating bar and the enclosing NativeAdView as final fields. Concrete subclasses map
 * inflated views into these slots, and callers then fill the fields and register them with the
 * NativeAdView.
 */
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

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public final Button action;

    public final TextView ad;

    public final TextView advertiser;

    public final ImageView back;

    public final TextView body;

    public final ImageView icon;

    public final LinearLayout iconLinear;

    public final MediaView media;

    /**
     * NativeAdRowBinding and NativeAdCardBinding pass slot 0, their root view, here.
     */
    public final NativeAdView nativeAdView;

    public final TextView price;

    /**
     * AppCompatRatingBar shows the star rating; its type must match the view in the layout, or the
     * subclass cast fails.
     */
    public final AppCompatRatingBar stars;

    public final TextView store;

    public final TextView title;

    public final LinearLayout titleLinear;

    /**
     * Fourteen views arrive in alphabetical parameter order; since several share a type, such as
     * TextView, a swapped argument would compile and bind the wrong view.
     */
    public NativeAdBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView adLabel, TextView advertiserView, ImageView backButton, TextView bodyView, ImageView iconView, LinearLayout iconLinear, MediaView mediaView, NativeAdView nativeAdView, TextView priceView, AppCompatRatingBar starsView, TextView storeView, TextView titleView, LinearLayout titleLinear) {
        super(bindingComponent, root, localFieldCount);
        this.action = actionButton;
        this.ad = adLabel;
        this.advertiser = advertiserView;
        this.back = backButton;
        this.body = bodyView;
        this.icon = iconView;
        this.iconLinear = iconLinear;
        this.media = mediaView;
        this.nativeAdView = nativeAdView;
        this.price = priceView;
        this.stars = starsView;
        this.store = storeView;
        this.title = titleView;
        this.titleLinear = titleLinear;
    }

}
