/*
 * Abstract data binding base for a video item. Its constructor takes an image, the main frame, an
 * ExoPlayer PlayerView and a VideoView, and it keeps the main frame as a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout mainFrame;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.FrameLayout mainFrame
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.VideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFrame = mainFrame;
    }

}
