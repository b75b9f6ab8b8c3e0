/*
 * Typed holder for the crop screen's views. It receives views that are already located through its
 * constructor and keeps each in a public final field, so callers reach the toolbar, crop view,
 * overlay, rotation wheel and ad frame without lookups. CropBindingImpl finds those views and
 * supplies them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.view.JennyToolbar;
import com.alvora.video.status.maker.view.crop.GestureCropImageView;
import com.alvora.video.status.maker.view.crop.OverlayView;
import com.alvora.video.status.maker.view.crop.WheelView;

public abstract class CropBinding extends ViewDataBinding {

  public final FrameLayout adFrame;

  public final TextView angle;

  public final GestureCropImageView cropView;

  public final TextView done;

  public final LinearLayout main;

  public final OverlayView overlay;

  public final ImageView reset;

  public final ImageView rotate;

  public final WheelView rotateScrollWheel;

  public final JennyToolbar toolbar;

  public final FrameLayout ucropFrame;

  /**
   * Fields are filled purely by position, so the argument order must match the casts in
   * CropBindingImpl. Swapping two arguments of the same type, such as the two FrameLayouts, would
   * compile yet bind the wrong views.
   */
  public CropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, TextView angle, LinearLayout controlsLinear,
      GestureCropImageView cropView, TextView done, LinearLayout main, OverlayView overlay,
      ImageView reset, ImageView rotate, WheelView rotateScrollWheel, JennyToolbar toolbar,
      FrameLayout ucropFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.angle = angle;
    this.cropView = cropView;
    this.done = done;
    this.main = main;
    this.overlay = overlay;
    this.reset = reset;
    this.rotate = rotate;
    this.rotateScrollWheel = rotateScrollWheel;
    this.toolbar = toolbar;
    this.ucropFrame = ucropFrame;
  }

}
