/* Stand-in for FFmpegKit (not served): told each progress report. */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
