/*
 * Abstract data binding base that keeps a logo ImageView and a RecyclerView as public final
 * fields, taking them from the constructor in the order logo, then list.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRecyclerBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView logo;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public ImageRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logoView;
        this.recyclerview = recyclerView;
    }

}
