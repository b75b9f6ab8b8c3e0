/*
 * Holds an item row's icon, inner container and name text. They are assigned once in the
 * constructor, in the order icon, mainLinear, name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNameBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout mainLinear;

  public final TextView name;

  public ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout mainLinear, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mainLinear = mainLinear;
    this.name = name;
  }

}
