/* Stand-in for FFmpegKit (not served): told when a run ends. */
package com.arthenica.ffmpegkit;

public interface ExecuteCallback {
    void apply(Session session);
}
