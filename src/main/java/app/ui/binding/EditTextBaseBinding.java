/*
 * Base binding that exposes an edit box, its container and a title label as final fields for a
 * concrete layout subclass to fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    public final EditText edit;

    public final LinearLayout mainLinear;

    public final TextView title;

    /**
     * The views are stored once here; subclasses choose which mapped view goes into each slot.
     */
    public EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, LinearLayout mainLinear, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.edit = editText;
        this.mainLinear = mainLinear;
        this.title = titleView;
    }

}
