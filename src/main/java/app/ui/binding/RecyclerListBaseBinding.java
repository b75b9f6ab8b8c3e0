package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base keeping a list layout's RecyclerView and top ImageView as final fields, each set
 * once by the subclass constructor's call.
 */
public  abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final ImageView top;

    public RecyclerListBaseBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, i);
        // Fields are assigned from the second and third view arguments.
        this.recyclerview = recyclerView;
        this.top = imageView;
    }

}
