/*
 * Holds final references to five views of one item layout, assigned once by the constructor and
 * read directly by the code that owns a binding instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CornerBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView crop;
    public final android.widget.ImageView drag;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.TextView no;
    public final com.alvora.video.status.maker.view.CornerView thumbView;

    /**
     * Views map by position, not by name. cornerIcon is stored as crop, cornerPlay as drag, and
     * name as no. mainLinear and thumbView keep their own names.
     */
    public CornerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cornerIcon
        , android.widget.ImageView cornerPlay
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView name
        , com.alvora.video.status.maker.view.CornerView thumbView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crop = cornerIcon;
        this.drag = cornerPlay;
        this.mainLinear = mainLinear;
        this.no = name;
        this.thumbView = thumbView;
    }

}
