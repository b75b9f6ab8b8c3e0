/*
 * Keeps final references to the eleven views of a drawer-and-toolbar layout, assigned once by the
 * constructor and never reassigned. DrawerToolbarBinding casts each view out of its bindings array
 * and passes it to this constructor, so this class only stores the views for screen code to read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerToolbarBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout adFrame;
    public final android.widget.TextView done;
    public final android.widget.FrameLayout drawerFrame;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.LinearLayout rootLinear;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * recyclerView and recyclerview are two separate fields that differ only in letter case, and
     * each holds its own list view, so pick one by its exact spelling.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final android.widget.LinearLayout selectLinear;
    public final android.widget.TextView selectText;
    public final com.alvora.video.status.maker.view.JennyToolbar toolbar;
    public final com.alvora.video.status.maker.view.JennyToolbar toolbar2;

    /**
     * Each argument is stored in the field of the same name. The order of the eleven view
     * parameters must match the order of the arguments the subclass passes.
     */
    public DrawerToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.TextView done
        , android.widget.FrameLayout drawerFrame
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout rootLinear
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.LinearLayout selectLinear
        , android.widget.TextView selectText
        , com.alvora.video.status.maker.view.JennyToolbar toolbar
        , com.alvora.video.status.maker.view.JennyToolbar toolbar2
        ) {
        // The ViewDataBinding setup runs before any field below is assigned, so these final fields
        // are still unset while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.done = done;
        this.drawerFrame = drawerFrame;
        this.drawerLayout = drawerLayout;
        this.rootLinear = rootLinear;
        this.recyclerView = recyclerView;
        this.recyclerview = recyclerview;
        this.selectLinear = selectLinear;
        this.selectText = selectText;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
    }

}
