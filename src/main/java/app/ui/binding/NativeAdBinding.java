/*
 * Holds the views of a native ad layout as non-null public final fields. These are the media view,
 * ad label, icon, title, body, action button, rating stars, price, advertiser and store texts, and
 * the enclosing NativeAdView. NativeAdBindingImpl fills them by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {

  @NonNull
  public final Button action;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconLinear;

  @NonNull
  public final MediaView media;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView price;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar stars;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView title;

  public NativeAdBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button action, @NonNull TextView ad,
      @NonNull TextView advertiser, @NonNull TextView body, @NonNull ImageView icon,
      @NonNull LinearLayout iconLinear, @NonNull MediaView media,
      @NonNull NativeAdView nativeAdView, @NonNull TextView price,
      @NonNull androidx.appcompat.widget.AppCompatRatingBar stars, @NonNull TextView store,
      @NonNull TextView title, @NonNull LinearLayout titleLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.ad = ad;
    this.advertiser = advertiser;
    this.body = body;
    this.icon = icon;
    this.iconLinear = iconLinear;
    this.media = media;
    this.nativeAdView = nativeAdView;
    this.price = price;
    this.stars = stars;
    this.store = store;
    this.title = title;
  }

}
