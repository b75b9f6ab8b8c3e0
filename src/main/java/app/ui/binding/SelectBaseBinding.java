/*
 * Keeps final references to four views of a selectable thumbnail item, assigned once by the
 * constructor from views that SelectItemBinding casts out of its bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView addBtn;
    public final android.widget.FrameLayout mainFrame;
    public final android.widget.ImageView selected;
    public final com.alvora.video.status.maker.view.CornerView thumbView;

    /**
     * Each argument goes to the field of the same name, in parameter order.
     */
    public SelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addBtn
        , android.widget.FrameLayout mainFrame
        , android.widget.ImageView selected
        , com.alvora.video.status.maker.view.CornerView thumbView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.mainFrame = mainFrame;
        this.selected = selected;
        this.thumbView = thumbView;
    }

}
