/*
 * Dialog button handler that passes path to the splash activity's openPlayStore and then finishes
 * the activity; a null path throws before either happens.
 */
package app.ui.text.listener

import android.content.DialogInterface
import com.alvora.video.status.maker.binding.activity.SplashActivityBinding

class SplashOpenListener(val binding: SplashActivityBinding, val path: String?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        binding.openPlayStore(path!!)
        binding.finish()
    }
}
