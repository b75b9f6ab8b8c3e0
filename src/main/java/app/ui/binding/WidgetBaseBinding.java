/*
 * Abstract data binding base for an ad widget layout that keeps two frames, an image and two texts
 * as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout mainFrame;
    public final android.widget.ImageView adImage;
    public final android.widget.TextView adTxt;
    public final android.widget.TextView ad;
    public final android.widget.FrameLayout adFrame;

    /**
     * Fields are not filled in parameter order. titleText becomes ad, topFrame becomes adFrame,
     * iconView becomes adImage, subtitleText becomes adTxt and bottomFrame becomes mainFrame, so
     * subclasses must pass each view by these parameter positions.
     */
    public WidgetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.FrameLayout topFrame
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleText
        , android.widget.FrameLayout bottomFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFrame = bottomFrame;
        this.adImage = iconView;
        this.adTxt = subtitleText;
        this.ad = titleText;
        this.adFrame = topFrame;
    }

}
