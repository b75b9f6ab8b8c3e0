/* Stand-in for FFmpegKit (not served): runs Debian's ffmpeg with the argument array as given, no shell, on a worker
 * thread. Each line ffmpeg writes goes to the log callback, each progress line's time to the statistics callback, and
 * the session, whose return code is ffmpeg's exit code, to the execute callback. */
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs an ffmpeg program from the PATH as a child process, one new thread per call, where
 * FFmpegKit runs its bundled ffmpeg library inside the app.
 */
public class FFmpegKit {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, ExecuteCallback executeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        new Thread(() -> {
            session.returnCode = new ReturnCode(run(arguments, logCallback, statisticsCallback));
            if (executeCallback != null) {
                executeCallback.apply(session);
            }
        }, "ffmpeg").start();
        return session;
    }

    private static int run(String[] arguments, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                for (int c; (c = reader.read()) != -1; ) {
                    if (c == '\n' || c == '\r') {
                        report(line.toString(), logCallback, statisticsCallback);
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                report(line.toString(), logCallback, statisticsCallback);
            }
            return process.waitFor();
        } catch (IOException e) {
            report(e.toString(), logCallback, null);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }

    private static void report(String line, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        if (line.isEmpty()) {
            return;
        }
        if (logCallback != null) {
            logCallback.apply(new Log(line));
        }
        Matcher time = TIME.matcher(line);
        if (statisticsCallback != null && line.contains("frame=") && time.find()) {
            // Progress is read from ffmpeg's printed lines here, not from the library as in
            // FFmpegKit; "time=00:01:02.5" pads "5" to "500" and gives 62500 ms.
            int millis = ((Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2))) * 60
                    + Integer.parseInt(time.group(3))) * 1000 + Integer.parseInt((time.group(4) + "00").substring(0, 3));
            statisticsCallback.apply(new Statistics(millis));
        }
    }
}
