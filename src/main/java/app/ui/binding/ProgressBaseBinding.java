/*
 * Base binding for a progress layout, exposing its ad frame, cancel label, content container and
 * ProgressView as final fields that a concrete subclass fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.view.ProgressView;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final TextView cancel;

    public final LinearLayout mainLinear;

    public final ProgressView progressView;

    /**
     * The cancel control is a TextView; subclasses must pass views in this order.
     */
    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adFrame, TextView cancelButton, LinearLayout mainLinear, ProgressView progressView) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.cancel = cancelButton;
        this.mainLinear = mainLinear;
        this.progressView = progressView;
    }

}
