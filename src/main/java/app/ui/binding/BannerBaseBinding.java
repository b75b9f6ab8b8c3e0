/*
 * Abstract binding base for a banner layout. It stores the pager, its circle indicator and the
 * main frame as final fields, set once from the arguments a subclass constructor passes in after
 * casting them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvora.video.status.maker.view.indicator.CircleIndicator;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final ViewPager bannerPager;
    public final CircleIndicator indicator;
    public final FrameLayout mainFrame;

    public BannerBaseBinding(Object obj, View view, int i, ViewPager viewPager, CircleIndicator circleIndicator, FrameLayout mainFrame) {
        // The first three arguments go straight to ViewDataBinding. The view arguments after them
        // are stored by name.
        super(obj, view, i);
        this.bannerPager = viewPager;
        this.indicator = circleIndicator;
        this.mainFrame = mainFrame;
    }

}
