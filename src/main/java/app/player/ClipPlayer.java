/*
 * Manages one EGL window surface and two offscreen RGBA textures, each the colour attachment of
 * its own framebuffer and exposed as the input and output texture ids. The EGL display, config and
 * context live in static fields, so the first prepare() on any instance sets them up and later
 * instances reuse them. prepare() has to run before beginFrame(), the framebuffer binds or
 * swapBuffers(), since those use the surface and GL objects it creates. release() deletes and
 * resets this instance's textures, framebuffers and surface, so a later prepare() rebuilds them.
 */
package app.player;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import app.clip.ClipManager;
import app.clip.OutputConfig;

/**
 * Draws the clips into the preview view's surface. A frame is composed in two textures with their
 * framebuffers (input and output) and then drawn to the surface. All players share one GL context
 * on the engine thread, so textures made under one are valid under the other.
 */
public class ClipPlayer {
    /**
     * Static and set only when display is still null; release() never clears these three.
     */
    private static EGLDisplay display;
    private static EGLConfig eglConfig;
    private static EGLContext context;

    private final ClipManager manager;
    protected OutputConfig output = new OutputConfig(25);
    /**
     * Created lazily in prepare() and nulled by release(), so the next prepare() makes a fresh
     * one.
     */
    private EGLSurface surface;
    /**
     * A zero in textures[0] marks "not allocated" for prepare() and release(); texture i is
     * attached to frameBuffers[i].
     */
    private final int[] textures = new int[2];
    private final int[] frameBuffers = new int[2];

    public ClipPlayer(ClipManager manager) {
        this.manager = manager;
    }

    public int getSurfaceWidth() {
        return manager.getSurfaceWidth();
    }

    public int getSurfaceHeight() {
        return manager.getSurfaceHeight();
    }

    public void setOutput(OutputConfig output) {
        this.output = output;
    }

    /**
     * Protected so a subclass can supply another surface; this one wraps the manager's surface
     * texture as a window surface with no extra attributes.
     */
    protected EGLSurface createSurface(EGLDisplay display, EGLConfig config) {
        return EGL14.eglCreateWindowSurface(display, config, manager.getSurfaceTexture(), new int[]{EGL14.EGL_NONE}, 0);
    }

    /** Makes this player's surface current and creates its two framebuffer textures. */
    public void prepare() {
        if (display == null) {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // The major version is written to version[0] and the minor to version[1].
            EGL14.eglInitialize(display, version, 0, version, 1);
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Asks for 8-bit RGBA, ES 2 rendering and window plus pbuffer support, keeping only
            // the first matching config.
            EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
            eglConfig = configs[0];
            context = EGL14.eglCreateContext(display, eglConfig, EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        }
        if (surface == null) {
            surface = createSurface(display, eglConfig);
        }
        // The surface and context must be current before any texture or framebuffer is generated
        // below.
        beginFrame();
        if (textures[0] == 0) {
            GLES20.glGenTextures(2, textures, 0);
            GLES20.glGenFramebuffers(2, frameBuffers, 0);
            for (int i = 0; i < 2; i++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                // Storage takes the surface size at this moment with no pixel data; a later size
                // change needs release() then prepare() to resize it.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getSurfaceWidth(), getSurfaceHeight(), 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[i], 0);
            }
            // Returns drawing to the window surface once both attachments are set.
            bindDefaultFrameBuffer();
        }
    }

    public void beginFrame() {
        EGL14.eglMakeCurrent(display, surface, surface, context);
        GLES20.glViewport(0, 0, getSurfaceWidth(), getSurfaceHeight());
    }

    public int getInputTextureId() {
        return textures[0];
    }

    public int getOutputTextureId() {
        return textures[1];
    }

    /** Draws from now on into the framebuffer whose colour is the given texture. */
    public void bindFrameBuffer(int textureId) {
        // Any id other than textures[0] selects frameBuffers[1]: with textures {3, 4}, id 3 binds
        // frameBuffers[0] while 4 or 7 bind frameBuffers[1].
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, textureId == textures[0] ? frameBuffers[0] : frameBuffers[1]);
        GLES20.glViewport(0, 0, getSurfaceWidth(), getSurfaceHeight());
    }

    public void unbindFrameBuffer() {
        bindDefaultFrameBuffer();
    }

    public void bindDefaultFrameBuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, getSurfaceWidth(), getSurfaceHeight());
    }

    public void swapBuffers() {
        EGL14.eglSwapBuffers(display, surface);
    }

    /** Frees the framebuffers and the surface; the shared context stays for the other player. */
    public void release() {
        if (textures[0] != 0) {
            GLES20.glDeleteFramebuffers(2, frameBuffers, 0);
            GLES20.glDeleteTextures(2, textures, 0);
            // Zeroing lets the next prepare() generate new textures.
            textures[0] = textures[1] = 0;
        }
        if (surface != null) {
            EGL14.eglDestroySurface(display, surface);
            surface = null;
        }
    }
}
