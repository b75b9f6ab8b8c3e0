/* Stand-in for FFmpegKit (not served): a progress report: how far into the output ffmpeg is, in milliseconds. */
package com.arthenica.ffmpegkit;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
