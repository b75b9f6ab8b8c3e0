/*
 * Keeps final references to seven views of a dialog-like panel with a title, a description, a
 * close image and a watch button made of an icon and a text. The constructor assigns each view
 * once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WatchBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView close;
    public final android.widget.TextView desc;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout watchBtn;
    public final android.widget.ImageView watchIcon;
    public final android.widget.TextView watchText;

    /**
     * Each argument is stored in the field of the same name, in parameter order.
     */
    public WatchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView desc
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView title
        , android.widget.LinearLayout watchBtn
        , android.widget.ImageView watchIcon
        , android.widget.TextView watchText
        ) {
        // The base setup runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.desc = desc;
        this.mainLinear = mainLinear;
        this.title = title;
        this.watchBtn = watchBtn;
        this.watchIcon = watchIcon;
        this.watchText = watchText;
    }

}
