/*
 * Abstract data binding base for a dialog with a close ImageView, a container LinearLayout, an OK
 * TextView and a RecyclerView. Each view is stored once as a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView close;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.TextView ok;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Fields are assigned from the arguments in the same order they are declared, so subclasses
     * pass close, container, OK text, then list.
     */
    public RecyclerTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView okText
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = closeButton;
        this.mainLinear = mainLinear;
        this.ok = okText;
        this.recyclerView = recyclerView;
    }

}
