package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public  abstract class CardAdBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final FrameLayout frame;
    public final ImageView image;
    public final FrameLayout cardFrame;

    /**
     * The card view is taken for argument order but not stored. Title, frame, image and cardFrame
     * are kept.
     */
    public CardAdBaseBinding(Object obj, View view, int i, TextView title, FrameLayout frame, ImageView image, CardView cardView, FrameLayout cardFrame) {
        super(obj, view, i);
        this.title = title;
        this.frame = frame;
        this.image = image;
        this.cardFrame = cardFrame;
    }

}
