/*
 * Keeps final references to fourteen views of a media screen: a player view, a toolbar, a loading
 * view, two linear rows and a set of image buttons. The constructor stores each argument once.
 * Field names differ from most parameter names, so the mapping in the constructor decides which
 * view ends up in which field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout adFrame;
    public final android.widget.ImageView fb;
    public final android.widget.ImageView home;
    public final android.widget.ImageView insta;
    public final com.alvora.video.status.maker.view.loader.LoadingView loader;
    public final android.widget.LinearLayout mediaTop;
    public final android.widget.ImageView more;
    public final android.widget.ImageView play;
    /**
     * The ExoPlayer UI PlayerView; this class only keeps the reference.
     */
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.LinearLayout shareLinear;
    public final com.alvora.video.status.maker.view.JennyToolbar toolbar;
    public final android.widget.ImageView touch;
    public final android.widget.ImageView upload;
    public final android.widget.ImageView whatsapp;

    /**
     * Views map by position, not by name. mainFrame becomes adFrame, mediaClose fb, mediaMute
     * home, mediaPlay insta, mediaProgress loader, next more, prev play, seekLinear shareLinear,
     * widgetFullscreen touch, widgetOptions upload and widgetShare whatsapp.
     */
    public MediaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout mainFrame
        , android.widget.ImageView mediaClose
        , android.widget.ImageView mediaMute
        , android.widget.ImageView mediaPlay
        , com.alvora.video.status.maker.view.loader.LoadingView mediaProgress
        , android.widget.LinearLayout mediaTop
        , android.widget.ImageView next
        , android.widget.ImageView prev
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.LinearLayout seekLinear
        , com.alvora.video.status.maker.view.JennyToolbar toolbar
        , android.widget.ImageView widgetFullscreen
        , android.widget.ImageView widgetOptions
        , android.widget.ImageView widgetShare
        ) {
        // The base setup finishes before any field is assigned, so every view field is unset while
        // it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = mainFrame;
        this.fb = mediaClose;
        this.home = mediaMute;
        this.insta = mediaPlay;
        this.loader = mediaProgress;
        this.mediaTop = mediaTop;
        this.more = next;
        this.play = prev;
        this.playerView = playerView;
        this.shareLinear = seekLinear;
        this.toolbar = toolbar;
        this.touch = widgetFullscreen;
        this.upload = widgetOptions;
        this.whatsapp = widgetShare;
    }

}
