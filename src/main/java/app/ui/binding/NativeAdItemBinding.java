/*
 * Holds the views of a native ad list item as public final fields. These include a back image and
 * a titleLinear container, which NativeAdBinding has no fields for.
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

public abstract class NativeAdItemBinding extends ViewDataBinding {

  public final Button action;

  public final TextView ad;

  public final TextView advertiser;

  public final TextView body;

  public final ImageView icon;

  public final LinearLayout iconLinear;

  public final ImageView back;

  public final MediaView media;

  public final NativeAdView nativeAdView;

  public final TextView price;

  public final AppCompatRatingBar stars;

  public final TextView store;

  public final TextView title;

  public final LinearLayout titleLinear;

  /**
   * Parameter and field names differ: logo is stored as back, mediaView as media and ratingBar as
   * stars. The icon parameter comes before body, unlike the field order, so callers must follow
   * this parameter list exactly.
   */
  public NativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, TextView ad, TextView advertiser, ImageView icon, TextView body,
      ImageView logo, LinearLayout iconLinear, MediaView mediaView, NativeAdView nativeAdView,
      TextView price, AppCompatRatingBar ratingBar, TextView store, TextView title,
      LinearLayout titleLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.ad = ad;
    this.advertiser = advertiser;
    this.icon = icon;
    this.body = body;
    this.back = logo;
    this.iconLinear = iconLinear;
    this.media = mediaView;
    this.nativeAdView = nativeAdView;
    this.price = price;
    this.stars = ratingBar;
    this.store = store;
    this.title = title;
    this.titleLinear = titleLinear;
  }

}
