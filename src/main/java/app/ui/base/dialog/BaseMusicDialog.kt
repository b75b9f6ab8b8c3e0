/*
 * Abstract dialog for trimming and previewing audio that back presses and outside touches cannot
 * dismiss. onCreate lays out the views, wires the TrimView listeners and creates the MediaPlayer,
 * so play must only be called after it. play loads a path and starts from zero. restartPlayback
 * seeks to startPosition and runs loopTimer for duration seconds, and when it expires a one-second
 * PlaybackTimer calls restartPlayback again, giving an endless loop. The player, startPosition,
 * duration and both timers are state shared by these methods and the listeners.
 */
package app.ui.base.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.dialog.PlaybackTimer
import app.ui.base.BaseFontDialog
import app.ui.binding.TrimBaseBinding
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.view.TrimView

abstract class BaseMusicDialog(context: Context) : BaseFontDialog(context) {
    var binding: TrimBaseBinding? = null
    var player: MediaPlayer? = null
    /**
     * Loop length in seconds; restartPlayback multiplies it by 1000 for the countdown.
     */
    var duration: Long = 0
    var restartTimer: CountDownTimer? = null
    var loopTimer: CountDownTimer? = null
    /**
     * Trim start in milliseconds, passed straight to MediaPlayer.seekTo.
     */
    var startPosition: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_music, null, false)
        setContentView(binding!!.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val mainWidth = settings!!.maxWidth * 670 / 720
        val mainParams = FrameLayout.LayoutParams(mainWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        binding!!.mainLinear.layoutParams = mainParams

        // The close button's side follows maxHeight while its margins follow maxWidth.
        val closeSize = settings!!.maxHeight * 40 / 1280
        val closeParams = LinearLayout.LayoutParams(closeSize, closeSize)
        closeParams.gravity = Gravity.RIGHT
        closeParams.topMargin = settings!!.maxWidth * 15 / 720
        closeParams.rightMargin = settings!!.maxWidth * 15 / 720
        binding!!.close.layoutParams = closeParams

        applyScaledStyle(binding!!.title, 32)

        val durationParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        durationParams.topMargin = settings!!.maxHeight * 20 / 1280
        durationParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        durationParams.leftMargin = settings!!.maxWidth * 25 / 720
        durationParams.rightMargin = settings!!.maxWidth * 25 / 720
        binding!!.durationFrame.layoutParams = durationParams
        // Both views receive the same params object, so they share identical margins.
        binding!!.currentDuration.layoutParams = durationParams

        val trimParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        trimParams.leftMargin = settings!!.maxWidth * 25 / 720
        trimParams.rightMargin = settings!!.maxWidth * 25 / 720
        binding!!.trimView.layoutParams = trimParams

        applyScaledStyle(binding!!.startDuration, 30)
        applyScaledStyle(binding!!.endDuration, 30)
        applyScaledStyle(binding!!.currentDuration, 30)

        val buttonHeight = settings!!.maxHeight * 70 / 1280
        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
        buttonParams.topMargin = settings!!.maxHeight * 40 / 1280
        buttonParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        buttonParams.leftMargin = settings!!.maxWidth * 40 / 720
        buttonParams.rightMargin = settings!!.maxWidth * 40 / 720
        binding!!.ok.layoutParams = buttonParams
        applyScaledStyle(binding!!.ok, 30)

        binding!!.trimView.setOnRangeSeekbarChangeListener(object : TrimView.RangeChangeListener {
            override fun onRangeChanged(minValue: Number, maxValue: Number) {
                // The casts expect TrimView to report Long values, which are formatted into the
                // start and end labels while dragging.
                binding!!.startDuration.text = settings!!.formatDuration(minValue as Long)
                binding!!.endDuration.text = settings!!.formatDuration(maxValue as Long)
            }
        })

        binding!!.trimView.setOnRangeSeekbarFinalValueListener(object : TrimView.FinalValueListener {
            override fun onFinalValue(minValue: Number) {
                try {
                    // On release, the new minimum becomes the loop start and a paused player
                    // resumes. Any failure, such as a null player, is only printed.
                    startPosition = minValue as Long
                    if (!player!!.isPlaying) player!!.start()
                    restartPlayback()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })

        binding!!.adFrame.setPadding(
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720)

        // The player is created before setupViews, so subclasses may call play from there.
        player = MediaPlayer()
        setupViews()
    }

    fun play(str: String) {
        try {
            // reset lets play be called again with a new source on the same player. prepare runs
            // synchronously before start.
            player!!.reset()
            player!!.setDataSource(str)
            player!!.prepare()
            player!!.start()
            // A new track always begins its loop at zero, whatever trim was set before.
            startPosition = 0
            restartPlayback()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Plays from the trim start for [duration] seconds, then restarts after a one-second delay.
    fun restartPlayback() {
        // Clearing the old countdown first keeps only one loopTimer alive when this is re-entered
        // from the listener or PlaybackTimer.
        cancelLoopTimer()
        player!!.seekTo(startPosition.toInt())
        // With duration 15, the timer runs for 15000 ms and its 1000 ms ticks do nothing.
        loopTimer = object : CountDownTimer(duration * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Any pending restart is cancelled before a new one is scheduled, so two delayed
                // restarts never stack.
                restartTimer?.let {
                    it.cancel()
                    restartTimer = null
                }
                restartTimer = PlaybackTimer(this@BaseMusicDialog, 1000, 1000).start()
            }
        }
        loopTimer!!.start()
    }

    /**
     * Cancels and clears only loopTimer; a restartTimer that has already started keeps running.
     */
    fun cancelLoopTimer() {
        loopTimer?.let {
            it.cancel()
            loopTimer = null
        }
    }
}
