/*
 * Abstract data binding base for the pager screen; it stores the ad frame and the root
 * LinearLayout as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adFrame;
    public final android.widget.LinearLayout rootLinear;

    /**
     * Subclasses must pass the views in exactly this parameter order. MainPagerBinding relies on
     * rootLinear being the third view argument and the ad frame the first.
     */
    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.LinearLayout buttonLinear
        , android.widget.LinearLayout rootLinear
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.ImageView saveIcon
        , android.widget.LinearLayout saveLinear
        , android.widget.TextView saveText
        , android.widget.ImageView shareIcon
        , android.widget.LinearLayout shareLinear
        , android.widget.TextView shareText
        , com.alvora.video.status.maker.view.JennyToolbar toolbar
        , android.widget.ImageView whatsappIcon
        , android.widget.LinearLayout whatsappLinear
        , android.widget.TextView whatsappText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.rootLinear = rootLinear;
    }

}
