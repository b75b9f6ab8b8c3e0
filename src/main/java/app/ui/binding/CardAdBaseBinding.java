package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the ad title, ad frame, ad image and main frame of a card ad layout as
 * final fields, each set once in the constructor.
 */
public  abstract class CardAdBaseBinding extends ViewDataBinding {
    public final TextView ad;
    public final FrameLayout adFrame;
    public final ImageView adImage;
    public final FrameLayout mainFrame;

    public CardAdBaseBinding(Object obj, View view, int i, TextView title, FrameLayout frame, ImageView image, CardView cardView, FrameLayout cardFrame) {
        super(obj, view, i);
        // The title argument becomes the field named ad.
        this.ad = title;
        this.adFrame = frame;
        this.adImage = image;
        this.mainFrame = cardFrame;
    }

}
