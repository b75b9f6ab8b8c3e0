/*
 * Base binding for the main screen layout, exposing its drawer, toolbar, action images, list,
 * pager and ad frame as final fields that a concrete subclass fills from the inflated views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvora.video.status.maker.view.JennyToolbar;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final ImageView create;

    public final FrameLayout drawerFrame;

    /**
     * The drawer layout is the outermost view in MainScreenBinding, which passes slot 0 here.
     */
    public final DrawerLayout drawerLayout;

    public final ImageView logo;

    public final RecyclerView recyclerview;

    public final ImageView search;

    public final JennyToolbar toolbar;

    public final ViewPager viewPager;

    /**
     * Subclasses must pass views in exactly this parameter order, which is alphabetical by name
     * rather than layout order; a swapped pair of same-typed views, such as two ImageViews, would
     * compile but bind the wrong view.
     */
    public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adFrame, ImageView createButton, FrameLayout drawerFrame, DrawerLayout drawerLayout, ImageView logoView, LinearLayout mainLinear, RecyclerView recyclerView, ImageView searchButton, JennyToolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.create = createButton;
        this.drawerFrame = drawerFrame;
        this.drawerLayout = drawerLayout;
        this.logo = logoView;
        this.recyclerview = recyclerView;
        this.search = searchButton;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
