package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView topImage;

    /**
     * The text view is accepted only to keep the argument order. Just the recycler view and top
     * image are stored.
     */
    public RecyclerListBaseBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.topImage = imageView;
    }

}
