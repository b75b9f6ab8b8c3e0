package com.alvora.video.status.maker.activity

import app.dialogs.PremiumDialog
import com.alvora.video.status.maker.binding.activity.MainActivityBinding

/**
 * The home screen. Back asks "Exit!" first; its "Yes" closes the app.
 */
class MainActivity : MainActivityBinding() {
    var exitDialog: PremiumDialog? = null

    override fun initContent() {
        exitDialog = PremiumDialog(this, object : PremiumDialog.PremiumListener {
            override fun onReasonSelected(reason: Int) {
                if (reason == 17) finish()
            }
        })
    }

    override fun onBackPressed() {
        exitDialog!!.showForReason(17)
    }
}
