package app.clip;

import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import app.gl.MainThreadPoster;
import app.player.ClipPlayer;
import com.alvora.video.status.maker.binding.app.AlvoraApp;

/**
 * Renders the export off-screen: every swapBuffers reads the frame back and streams it through an
 * FFmpeg pipe to an H.264 mp4 of the given size. The callback hears the progress of each frame
 * and, on the main thread, the saved file or the failure.
 */
public class Encoder extends ClipPlayer {
    private final int outWidth;
    private final int outHeight;
    /** The length of the video in microseconds. */
    public final long totalDuration;
    private final File file;
    private final RecordCallback callback;
    private final ProgressListener progressListener = new ProgressListener();
    private String pipe;
    private OutputStream frames;
    private ByteBuffer pixels;
    private long frameCount;

    /** Hands ProgressNotifier the encoder whose progress it reports. */
    public class ProgressListener {
        public Encoder getEncoder() {
            return Encoder.this;
        }
    }

    public Encoder(int outWidth, int outHeight, long totalDuration, File file, RecordCallback callback) {
        super(null);
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.totalDuration = totalDuration * 1000;
        this.file = file;
        this.callback = callback;
    }

    public RecordCallback getCallback() {
        return callback;
    }

    @Override
    public int getSurfaceWidth() {
        return outWidth;
    }

    @Override
    public int getSurfaceHeight() {
        return outHeight;
    }

    @Override
    protected EGLSurface createSurface(EGLDisplay display, EGLConfig config) {
        return EGL14.eglCreatePbufferSurface(display, config,
                new int[]{EGL14.EGL_WIDTH, outWidth, EGL14.EGL_HEIGHT, outHeight, EGL14.EGL_NONE}, 0);
    }

    /** Starts FFmpeg reading raw RGBA frames from a pipe; GL reads frames bottom row first. */
    @Override
    public void prepare() {
        super.prepare();
        pixels = ByteBuffer.allocate(outWidth * outHeight * 4);
        pipe = FFmpegKitConfig.registerNewFFmpegPipe(AlvoraApp.Companion.getAppContext());
        String[] arguments = {"-y", "-f", "rawvideo", "-pix_fmt", "rgba", "-s", outWidth + "x" + outHeight,
                "-r", String.valueOf(output.getFrameRate()), "-i", pipe, "-vf", "vflip", "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-preset", "ultrafast", file.getAbsolutePath()};
        FFmpegKit.executeWithArgumentsAsync(arguments, session -> {
            FFmpegKitConfig.closeFFmpegPipe(pipe);
            if (session.getReturnCode().isValueSuccess()) {
                MainThreadPoster.postToMainThread(() -> callback.onSaved(file));
            } else {
                MainThreadPoster.postToMainThread(new FinishNotifier(this));
            }
        }, null, null);
        try {
            // Opened for reading too, so the open does not wait for FFmpeg to open its end.
            frames = new FileOutputStream(new RandomAccessFile(pipe, "rw").getFD());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the FFmpeg pipe", e);
        }
    }

    @Override
    public void swapBuffers() {
        super.swapBuffers();
        pixels.clear();
        GLES20.glReadPixels(0, 0, outWidth, outHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        try {
            frames.write(pixels.array());
        } catch (IOException e) {
            throw new IllegalStateException("FFmpeg stopped reading frames", e);
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.presentationTimeUs = frameCount++ * 1000000L / output.getFrameRate();
        MainThreadPoster.postToMainThread(new ProgressNotifier(progressListener, info));
    }

    /** Ends the stream; FFmpeg then finishes the file and the callback hears of it. */
    @Override
    public void release() {
        try {
            if (frames != null) {
                frames.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.release();
    }
}
