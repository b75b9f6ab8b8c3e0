package app.ui.text.listener

import android.content.DialogInterface
import com.alvora.video.status.maker.binding.activity.SplashActivityBinding

/**
 * The update notice's buttons: 0 ("Update") opens the app's store page, 1 ("Not Now") goes on
 * starting the app.
 */
class UpdateDialogListener(private val index: Int, private val activity: SplashActivityBinding) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0 -> activity.openPlayStore(activity.packageName)
            1 -> activity.initServices()
        }
    }
}
