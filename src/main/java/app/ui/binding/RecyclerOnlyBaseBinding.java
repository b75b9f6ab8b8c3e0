/*
 * Abstract data binding base that keeps a single RecyclerView, given by the subclass, as the
 * public final recyclerview field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerOnlyBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public RecyclerOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerView;
    }

}
