package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an edit form; stores all six views passed in.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {
    public final android.widget.TextView categoryText;
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText nameEdit;
    public final android.widget.TextView titleText;
    public final android.widget.TextView uploadText;

    /**
     * Three TextView parameters share a type, so a swapped argument compiles but stores the wrong
     * view.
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
        this.categoryText = categoryText;
        this.closeButton = closeButton;
        this.mainLinear = mainLinear;
        this.nameEdit = nameEdit;
        this.titleText = titleText;
        this.uploadText = uploadText;
    }

}
