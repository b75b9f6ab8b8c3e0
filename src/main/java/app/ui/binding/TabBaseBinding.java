/*
 * Abstract data binding base for a tabbed screen. Its constructor takes the ad frame, main layout,
 * ViewPager, TabLayout and toolbar, and it keeps the ad frame and main layout as public final
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adFrame;
    public final android.widget.LinearLayout mainLinear;

    public TabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.LinearLayout mainLinear
        , androidx.viewpager.widget.ViewPager pager
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.alvora.video.status.maker.view.JennyToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.mainLinear = mainLinear;
    }

}
