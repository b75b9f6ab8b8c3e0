/*
 * Holds direct references to a layout's corner view, its container and two text views, so callers
 * reach them as fields instead of looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvora.video.status.maker.view.CornerView;

public abstract class CornerTitleBinding extends ViewDataBinding {

    public final CornerView thumbView;

    public final LinearLayout mainLinear;

    public final TextView count;

    public final TextView name;

    /**
     * Parameter order differs from field names: subtitleView is stored as count and titleView as
     * name, so subclasses must pass views in this order.
     */
    public CornerTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, LinearLayout contentLinear, TextView titleView, CornerView cornerView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbView = cornerView;
        this.mainLinear = contentLinear;
        this.count = subtitleView;
        this.name = titleView;
    }

}
