/*
 * Abstract data binding base that keeps one ImageView, passed in by a subclass, as the public
 * final icon field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;

    public IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = iconView;
    }

}
