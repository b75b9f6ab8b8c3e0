/*
 * Handles the outcome of a recording save. Progress fractions become percentages in the activity's
 * progress dialog, and the onFinished path dismisses the dialog and asks for a retry. After a
 * save, the recording is either opened directly or passed to an asynchronous FFmpeg run that adds
 * the watermark, music or both. The result of that run goes to the session, log and statistics
 * callbacks held by activityBinding.
 */
package app.create.callback

import app.clip.RecordCallback
import app.util.Logger
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File

class SaveCallback(
    private val activityBinding: CreateActivityBinding
) : RecordCallback {

    /**
     * Converts the fraction to a percentage and lowers it by an offset before showing it, with all
     * dialog work done on the UI thread.
     */
    override fun onProgress(progress: Float) {
        Logger.log(activityBinding.tag, "onSaveProgress: $progress")
        activityBinding.runOnUiThread {
            // Values of 1 or more are ignored, which leaves the dialog to onSaved or onFinished.
            if (progress < 1) {
                var currentProgress = (progress * 100).toInt()

                if (activityBinding.showWatermark) {
                    // The offset scales with music length: 0.5 progress with 30000 ms gives 50 -
                    // 10 = 40, while without a watermark the same progress gives 45.
                    currentProgress = currentProgress - (activityBinding.musicDurationMs / 3000).toInt()
                } else {
                    currentProgress -= 5
                }

                // The subtraction can go negative early on, so the value is clamped into 0..100
                // before display.
                if (currentProgress < 0) {
                    currentProgress = 0
                }

                activityBinding.progressDialog!!.setProgress(
                    if (currentProgress <= 100) currentProgress else 100
                )
            }
        }
    }

    /**
     * Dismisses the dialog and asks the user to try again; the log tag names this case a failed
     * save.
     */
    override fun onFinished() {
        Logger.log(
            activityBinding.tag,
            "onSaveFailed: ${Thread.currentThread().name}"
        )
        activityBinding.runOnUiThread {
            activityBinding.progressDialog!!.dismissSafely()
            activityBinding.showToast("Please try again!")
        }
    }

    /**
     * Chooses the step after a saved recording: a watermark overlay through FFmpeg, a music merge
     * through FFmpeg, or opening the recording directly when neither applies.
     */
    override fun onSaved(outputFile: File?) {
        Logger.log(
            activityBinding.tag,
            "onSaved: ${Thread.currentThread().name}, file: ${outputFile?.absolutePath}"
        )

        // Overlays the config.watermarkPath input onto the recording. Its x is 30 for the first half of
        // each cycle and W-w-30 for the second half.
        if (activityBinding.showWatermark) {
            val config = activityBinding.config!!

            // Each watermarked export gets a fresh millisecond-timestamped name inside
            // config.videoFolder.
            activityBinding.exportPath = "${config.videoFolder}${File.separator}video_${System.currentTimeMillis()}.mp4"

            // Integer division truncates here: 30500 ms gives totalSeconds 30 and halfSeconds 15,
            // so the watermark stays left for 15 s and then right for 15 s.
            val totalSeconds = (activityBinding.musicDurationMs / 1000).toInt()
            val halfSeconds = totalSeconds / 2

            // An empty musicPath means no separate audio, so only the overlay is applied.
            if (activityBinding.musicPath == "") {
                val args = arrayOf(
                    "-i",
                    activityBinding.recordingPath,
                    "-i",
                    config.watermarkPath,
                    "-filter_complex",
                    "[0:v][1:v]overlay=x='if(lt(mod(t,$totalSeconds),$halfSeconds),30,W-w-30)':y='if(lt(mod(t,$totalSeconds),${halfSeconds}10),30,30)'",
                    "-preset",
                    "ultrafast",
                    activityBinding.exportPath
                )

                // The call does not block; completion, log lines and statistics are reported to
                // the activity's callbacks.
                FFmpegKit.executeWithArgumentsAsync(
                    args,
                    activityBinding.sessionCallback,
                    activityBinding.logCallback,
                    activityBinding.statisticsCallback
                )
            } else {
                // -y overwrites an existing file. Audio comes from the third input, musicPath.
                val args = arrayOf(
                    "-y",
                    "-i",
                    activityBinding.recordingPath,
                    "-i",
                    config.watermarkPath,
                    "-filter_complex",
                    "[0:v][1:v]overlay=x='if(lt(mod(t,$totalSeconds),$halfSeconds),30,W-w-30)':y='if(lt(mod(t,$totalSeconds),${halfSeconds}10),30,30)'",
                    "-i",
                    activityBinding.musicPath,
                    "-map",
                    "0:v",
                    "-map",
                    "2:a",
                    "-preset",
                    "ultrafast",
                    activityBinding.exportPath
                )

                FFmpegKit.executeWithArgumentsAsync(
                    args,
                    activityBinding.sessionCallback,
                    activityBinding.logCallback,
                    activityBinding.statisticsCallback
                )
            }

        } else if (activityBinding.musicPath == "") {
            // With no watermark and no music, the saved recording is shown as it is, without an
            // FFmpeg pass.
            activityBinding.openResult()
        } else {
            // The video stream is copied without re-encoding, and the first audio track of
            // musicPath is encoded to AAC. The -shortest option ends the output at the shorter
            // input, and the output goes to whatever exportPath currently holds.
            val args = arrayOf(
                "-i",
                activityBinding.recordingPath,
                "-i",
                activityBinding.musicPath,
                "-c:v",
                "copy",
                "-c:a",
                "aac",
                "-map",
                "0:v:0",
                "-map",
                "1:a:0",
                "-shortest",
                "-preset",
                "ultrafast",
                activityBinding.exportPath,
                "-hide_banner"
            )

            FFmpegKit.executeWithArgumentsAsync(
                args,
                activityBinding.sessionCallback,
                activityBinding.logCallback,
                activityBinding.statisticsCallback
            )
        }
    }
}
