package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a widget with a title, a subtitle, an icon and top and bottom frames; all five are
 * stored.
 */
public abstract class WidgetBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout bottomFrame;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout topFrame;

    /**
     * Two FrameLayout and two TextView parameters share types, so swapped arguments compile
     * without error.
     */
    public WidgetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.FrameLayout topFrame
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleText
        , android.widget.FrameLayout bottomFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topFrame = topFrame;
    }

}
