/*
 * Holds a text item's outer frame and name label; the constructor's frame and text arguments
 * become mainFrame and name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

  public final FrameLayout mainFrame;

  public final TextView name;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = frame;
    this.name = text;
  }

}
