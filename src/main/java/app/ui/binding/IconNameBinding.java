/*
 * Base binding exposing an icon image, its row container and a name label as final fields filled
 * by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconNameBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout mainLinear;

    public final TextView name;

    /**
     * Subclasses pass views in this parameter order: icon, container, then name.
     */
    public IconNameBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout mainLinear, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = iconView;
        this.mainLinear = mainLinear;
        this.name = nameView;
    }

}
