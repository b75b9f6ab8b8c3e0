/* Stand-in for FFmpegKit (not served): one run of ffmpeg. */
package com.arthenica.ffmpegkit;

public interface Session {
    ReturnCode getReturnCode();
}
