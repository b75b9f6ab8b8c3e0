/*
 * Base binding for a list with a title, exposing the container, the RecyclerView and the title
 * label as final fields that a concrete subclass fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public final LinearLayout mainLinear;

    public final RecyclerView recyclerView;

    public final TextView title;

    /**
     * Subclasses pass the container, then the list, then the title, matching this order.
     */
    public RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mainLinear, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.mainLinear = mainLinear;
        this.recyclerView = recyclerView;
        this.title = titleView;
    }

}
