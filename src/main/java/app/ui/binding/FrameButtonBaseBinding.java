/*
 * Abstract data binding base for a framed button layout; it stores the FrameLayout argument as the
 * public final frame field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frame;

    public FrameButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
        , android.widget.FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
