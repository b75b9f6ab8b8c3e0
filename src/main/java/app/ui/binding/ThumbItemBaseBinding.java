/*
 * Keeps final references to eight views of a thumbnail item with a name, a new tag, a premium
 * mark, a favorite toggle and an add button. ThumbSelectBinding casts these views out of its
 * bindings array and passes them here, and each is assigned once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbItemBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView addBtn;
    public final android.widget.LinearLayout bottomLinear;
    /**
     * A ToggleButton, so it carries its own checked state apart from this binding.
     */
    public final android.widget.ToggleButton favorite;
    public final android.widget.FrameLayout mainFrame;
    public final android.widget.TextView name;
    public final android.widget.TextView newtag;
    public final android.widget.ImageView premium;
    public final com.alvora.video.status.maker.view.CornerView thumbView;

    /**
     * Each argument is stored in the field of the same name. Callers must keep the parameter
     * order, because several arguments share a view type.
     */
    public ThumbItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addBtn
        , android.widget.LinearLayout bottomLinear
        , android.widget.ToggleButton favorite
        , android.widget.FrameLayout mainFrame
        , android.widget.TextView name
        , android.widget.TextView newtag
        , android.widget.ImageView premium
        , com.alvora.video.status.maker.view.CornerView thumbView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.bottomLinear = bottomLinear;
        this.favorite = favorite;
        this.mainFrame = mainFrame;
        this.name = name;
        this.newtag = newtag;
        this.premium = premium;
        this.thumbView = thumbView;
    }

}
