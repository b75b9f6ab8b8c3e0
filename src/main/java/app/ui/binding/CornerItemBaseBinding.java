/*
 * Abstract data binding base that keeps four views of a corner-styled item as public final fields.
 * Each field is filled once from a constructor argument that a subclass has already cast from its
 * own view array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CornerItemBaseBinding extends ViewDataBinding {
    public final com.alvora.video.status.maker.view.CornerView thumbView;
    public final android.widget.ImageView editIcon;
    public final android.widget.TextView editText;
    public final android.widget.FrameLayout mainFrame;

    /**
     * Arguments come in a different order from the field declarations: the corner view is passed
     * last but becomes thumbView, and the frame, passed third, becomes mainFrame.
     */
    public CornerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.FrameLayout frame
        , com.alvora.video.status.maker.view.CornerView cornerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbView = cornerView;
        this.editIcon = iconView;
        this.editText = titleText;
        this.mainFrame = frame;
    }

}
