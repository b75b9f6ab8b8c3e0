/*
 * Keeps final references to a form's views: a radio group with three buttons, two text inputs, a
 * title, a close image and a submit text. The constructor assigns each once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView close;
    public final android.widget.RadioButton copy;
    public final android.widget.EditText email;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText message;
    public final android.widget.RadioButton nudity;
    public final android.widget.RadioButton other;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView submit;
    public final android.widget.TextView title;

    /**
     * Views map by position, not by name. back becomes close, k1 copy, key email, name message, r2
     * nudity, r4 other, radio radioGroup and save submit; mainLinear and title keep their own
     * names.
     */
    public RadioFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.RadioButton k1
        , android.widget.EditText key
        , android.widget.LinearLayout mainLinear
        , android.widget.EditText name
        , android.widget.RadioButton r2
        , android.widget.RadioButton r4
        , android.widget.RadioGroup radio
        , android.widget.TextView save
        , android.widget.TextView title
        ) {
        // The base setup runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = back;
        this.copy = k1;
        this.email = key;
        this.mainLinear = mainLinear;
        this.message = name;
        this.nudity = r2;
        this.other = r4;
        this.radioGroup = radio;
        this.submit = save;
        this.title = title;
    }

}
