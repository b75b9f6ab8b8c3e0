/*
 * Base binding for the video editor layout. It holds the player view, play and touch images,
 * loader, watermark frame with its icon and close image, music row controls, list, toolbar and ad
 * frame as final fields. A concrete subclass maps the inflated views into these fields once, at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.alvora.video.status.maker.view.JennyToolbar;
import com.alvora.video.status.maker.view.loader.LoadingView;

public abstract class VideoEditorBinding extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final TextView changeMusic;

    public final TextView export;

    public final LoadingView loader;

    /**
     * VideoEditBinding passes its root layout, slot 0, as mainLinear.
     */
    public final LinearLayout mainLinear;

    public final LinearLayout musicLinear;

    public final TextView musicName;

    public final ImageView play;

    /**
     * PlayerView comes from the ExoPlayer UI library; the layout must declare that type for the
     * subclass cast to succeed.
     */
    public final PlayerView playerView;

    public final RecyclerView recyclerView;

    public final TextView resetMusic;

    public final JennyToolbar toolbar;

    public final ImageView touch;

    public final FrameLayout videoFrame;

    public final ImageView waterClose;

    public final FrameLayout waterFrame;

    public final ImageView waterIcon;

    /**
     * Seventeen views arrive in alphabetical parameter order; since several share a type, such as
     * TextView, ImageView and FrameLayout, swapped arguments would compile but bind the wrong
     * views.
     */
    public VideoEditorBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adFrame, TextView changeMusicButton, TextView exportButton, LoadingView loader, LinearLayout mainLinear, LinearLayout musicLinear, TextView musicName, ImageView playButton, PlayerView playerView, RecyclerView recyclerView, TextView resetMusicButton, JennyToolbar toolbar, ImageView touchView, FrameLayout videoFrame, ImageView waterCloseButton, FrameLayout waterFrame, ImageView waterIcon) {
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.changeMusic = changeMusicButton;
        this.export = exportButton;
        this.loader = loader;
        this.mainLinear = mainLinear;
        this.musicLinear = musicLinear;
        this.musicName = musicName;
        this.play = playButton;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.resetMusic = resetMusicButton;
        this.toolbar = toolbar;
        this.touch = touchView;
        this.videoFrame = videoFrame;
        this.waterClose = waterCloseButton;
        this.waterFrame = waterFrame;
        this.waterIcon = waterIcon;
    }

}
