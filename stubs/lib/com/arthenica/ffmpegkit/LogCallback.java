/* Stand-in for FFmpegKit (not served): told each line ffmpeg writes. */
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
