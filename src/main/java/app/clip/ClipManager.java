package app.clip;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import app.player.ClipPlayer;
import app.transition.Transition;

/**
 * The slideshow engine: the clips in play order, the engine thread, the preview player that draws
 * into the preview view and the player that renders the export.
 */
public class ClipManager {
    public static ClipManager instance;

    public Context context;
    public final List<Clip> clips = new ArrayList<>();
    private ClipConfig clipConfig;
    private ClipPlayer previewPlayer;
    private ClipPlayer renderPlayer;
    private SurfaceTexture surfaceTexture;
    private int surfaceWidth;
    private int surfaceHeight;
    private TextureView previewView;
    private long position;

    /** Told when the preview shows its first frame. */
    public interface Callback {
        void hideLoader();
    }

    public ClipManager() {
        this(null);
    }

    public ClipManager(Context context) {
        this.context = context;
    }

    public static ClipManager getInstance() {
        if (instance == null) {
            instance = new ClipManager(null);
        }
        return instance;
    }

    public Clip getClip(int index) {
        return clips.get(index);
    }

    public ClipConfig getClipConfig() {
        return clipConfig;
    }

    public void setClipConfig(ClipConfig clipConfig) {
        this.clipConfig = clipConfig;
    }

    public ClipPlayer getPreviewPlayer() {
        return previewPlayer;
    }

    public void setPreviewPlayer(ClipPlayer previewPlayer) {
        this.previewPlayer = previewPlayer;
    }

    public ClipPlayer getRenderPlayer() {
        return renderPlayer;
    }

    public void setRenderPlayer(ClipPlayer renderPlayer) {
        this.renderPlayer = renderPlayer;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public void setSurfaceWidth(int surfaceWidth) {
        this.surfaceWidth = surfaceWidth;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    public void setSurfaceHeight(int surfaceHeight) {
        this.surfaceHeight = surfaceHeight;
    }

    public TextureView getPreviewView() {
        return previewView;
    }

    /** The preview is drawn into this view's surface by a new preview player. */
    public void setPreviewView(TextureView previewView) {
        this.previewView = previewView;
        previewPlayer = new ClipPlayer(this);
    }

    public TextureView.SurfaceTextureListener getSurfaceListener() {
        return new ClipSurfaceListener(this);
    }

    public long getPosition() {
        return position;
    }

    /** Renders the frame at the given time (ms) on the engine thread. */
    public void setPosition(long position) {
        this.position = position;
        if (clipConfig != null && clipConfig.getHandler() != null) {
            clipConfig.getHandler().post(new SeekRunnable(this, position));
        }
    }

    /** The length of the slideshow in ms. */
    public long getTotalDuration() {
        long total = 0;
        for (Clip clip : clips) {
            total += clip.getDuration();
        }
        return total;
    }

    /** Clip index blends into the next one with the transition during its last duration ms. */
    public void setTransition(int index, Transition transition, long duration, boolean redraw) {
        Clip clip = clips.get(index);
        clip.setTransition(transition);
        clip.setTransitionDuration(duration);
        if (transition != null) {
            transition.setRenderer(clip);
        }
    }

    public void setNoTransition(int index, boolean redraw) {
        clips.get(index).setTransition(null);
    }
}
