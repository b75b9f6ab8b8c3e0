/* Stand-in for FFmpegKit (not served): one run of ffmpeg with its arguments; its return code is set when it ends. */
package com.arthenica.ffmpegkit;

public class FFmpegSession implements Session {
    private final String[] arguments;
    volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public String[] getArguments() {
        return arguments;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
