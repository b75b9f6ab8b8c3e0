/*
 * Keeps final references to thirteen views of a playback screen: a player view with touch, play
 * and loader views, a toolbar, name and by texts, and premium, report and create controls.
 * PlayerBinding casts each view out of its bindings array and passes it here. Each field takes the
 * argument of the same name and is assigned once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout adFrame;
    public final android.widget.TextView by;
    public final android.widget.TextView create;
    public final com.alvora.video.status.maker.view.loader.LoadingView loader;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.TextView name;
    public final android.widget.LinearLayout nameLinear;
    public final android.widget.ImageView play;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.ImageView premium;
    public final android.widget.ImageView report;
    public final com.alvora.video.status.maker.view.JennyToolbar toolbar;
    public final android.widget.ImageView touch;

    /**
     * The argument order must match the order PlayerBinding passes. Swapping two views of the same
     * type, such as two ImageViews, would still compile but store the wrong view.
     */
    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.TextView by
        , android.widget.TextView create
        , com.alvora.video.status.maker.view.loader.LoadingView loader
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView name
        , android.widget.LinearLayout nameLinear
        , android.widget.ImageView play
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.ImageView premium
        , android.widget.ImageView report
        , com.alvora.video.status.maker.view.JennyToolbar toolbar
        , android.widget.ImageView touch
        ) {
        // The base setup finishes before the fields below are assigned, so they are unset while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.by = by;
        this.create = create;
        this.loader = loader;
        this.mainLinear = mainLinear;
        this.name = name;
        this.nameLinear = nameLinear;
        this.play = play;
        this.playerView = playerView;
        this.premium = premium;
        this.report = report;
        this.toolbar = toolbar;
        this.touch = touch;
    }

}
