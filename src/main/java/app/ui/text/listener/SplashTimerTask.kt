/*
 * Timer task that on each tick checks if the splash screen may move on; if so it stops the timer,
 * opens MainActivity and finishes the splash activity.
 */
package app.ui.text.listener

import android.app.Activity
import android.content.Intent
import app.ads.InterstitialAdController
import com.alvora.video.status.maker.activity.MainActivity
import com.alvora.video.status.maker.binding.activity.SplashActivityBinding
import java.util.TimerTask

class SplashTimerTask(val binding: SplashActivityBinding) : TimerTask() {
    override fun run() {
        // run is called on the Timer's own thread, so the check and the activity switch are posted
        // to the UI thread.
        binding.runOnUiThread(Runnable {
            if (InterstitialAdController.instance == null) {
                InterstitialAdController.instance = InterstitialAdController()
            }
            // ad.config must be non-null here or the check throws.
            val ad = InterstitialAdController.instance
            // With no push template and no ad loaded yet, it returns without cancelling the timer, so a
            // later tick retries.
            if (ad!!.config!!.pushTemplate == 0 && !ad.adLoaded) {
                return@Runnable
            }
            if (binding.timer != null) {
                binding.timer!!.cancel()
                binding.timer = null
            }
            val activity: Activity = binding
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        })
    }
}
