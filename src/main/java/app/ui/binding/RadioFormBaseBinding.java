package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the form's views: two EditTexts, a RadioGroup and three RadioButtons.
 */
public abstract class RadioFormBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView back;
    public final android.widget.RadioButton k1;
    public final android.widget.EditText key;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText name;
    public final android.widget.RadioButton r2;
    public final android.widget.RadioButton r4;
    public final android.widget.RadioGroup radio;
    public final android.widget.TextView save;
    public final android.widget.TextView title;

    /**
     * k1, r2 and r4 are all RadioButtons, and key and name both EditTexts; parameter order alone
     * decides which view lands in which field.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.k1 = k1;
        this.key = key;
        this.mainLinear = mainLinear;
        this.name = name;
        this.r2 = r2;
        this.r4 = r4;
        this.radio = radio;
        this.save = save;
        this.title = title;
    }

}
