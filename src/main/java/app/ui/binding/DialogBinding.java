/*
 * Holds the dialog layout's close button, three group containers, main container, OK text and
 * title as public final fields. DialogBindingImpl fills them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

  public final ImageView close;

  public final LinearLayout group1;

  public final LinearLayout group2;

  public final LinearLayout group3;

  public final LinearLayout mainLinear;

  public final TextView okText;

  public final TextView title;

  /**
   * closeButton is stored as close and titleText as title, so parameter and field names differ.
   * Callers must keep the argument order aligned with DialogBindingImpl's casts.
   */
  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout canvasGroup, ImageView closeButton, LinearLayout group1, LinearLayout group2,
      LinearLayout group3, LinearLayout mainLinear, TextView okText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = closeButton;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.mainLinear = mainLinear;
    this.okText = okText;
    this.title = titleText;
  }

}
