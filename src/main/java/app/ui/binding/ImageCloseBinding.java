/*
 * Keeps a layout's close button and image as public final fields, set once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCloseBinding extends ViewDataBinding {

  public final ImageView close;

  public final ImageView img;

  public ImageCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.img = img;
  }
}
