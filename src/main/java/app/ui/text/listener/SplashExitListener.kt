/*
 * Dialog button handler on the splash screen that just finishes the splash activity, whichever
 * button was pressed.
 */
package app.ui.text.listener

import android.content.DialogInterface
import com.alvora.video.status.maker.binding.activity.SplashActivityBinding

class SplashExitListener(val binding: SplashActivityBinding) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        binding.finish()
    }
}
