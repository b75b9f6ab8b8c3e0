/*
 * Receives ClipManager's hideLoader signal and hides the activity's loader view by setting it to
 * GONE.
 */
package app.create.callback

import android.view.View
import app.clip.ClipManager
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding

class LoadingHideCallback(
    private val binding: CreateActivityBinding
) : ClipManager.Callback {

    override fun hideLoader() {
        binding.binding!!.loader.visibility = View.GONE
    }
}
