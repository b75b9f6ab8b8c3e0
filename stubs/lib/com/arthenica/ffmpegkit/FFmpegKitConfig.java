/* Stand-in for FFmpegKit (not served): named pipes through which the app streams input to an ffmpeg run. */
package com.arthenica.ffmpegkit;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FFmpegKitConfig {
    private static int pipes;

    /** Makes a new named pipe in the app's cache folder and returns its path, or null if none could be made. */
    public static synchronized String registerNewFFmpegPipe(Context context) {
        File pipe = new File(context.getCacheDir(), "fk_pipe_" + (++pipes));
        pipe.delete();
        try {
            if (new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).start().waitFor() == 0) {
                return pipe.getAbsolutePath();
            }
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public static void closeFFmpegPipe(String path) {
        new File(path).delete();
    }
}
