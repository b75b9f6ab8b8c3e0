/*
 * Abstract data binding base for a form with a close image, a title, a name field, category and
 * upload texts, and a container layout. Each view is stored once as a public final field from a
 * constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {
    public final android.widget.TextView category;
    public final android.widget.ImageView close;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText name;
    public final android.widget.TextView title;
    public final android.widget.TextView upload;

    /**
     * Parameter order matches field order, so a subclass must pass the category text first and the
     * upload text last.
     */
    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryText
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout mainLinear
        , android.widget.EditText nameEdit
        , android.widget.TextView titleText
        , android.widget.TextView uploadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = categoryText;
        this.close = closeButton;
        this.mainLinear = mainLinear;
        this.name = nameEdit;
        this.title = titleText;
        this.upload = uploadText;
    }

}
