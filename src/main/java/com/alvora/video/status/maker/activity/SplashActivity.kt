/*
 * Runs the splash screen's outcomes as non-cancelable dialogs: an update prompt that is forced or
 * optional, a blocking error notice whose Ok button goes to SplashExitListener, and an install
 * prompt that hands the received path to SplashOpenListener. Each dialog is built, shown, and only
 * then restyled with config.typeface, because its title, message and button views are looked up on
 * the shown dialog. A granted permission is forwarded to proceedIfPermitted.
 */
package com.alvora.video.status.maker.activity

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import app.ads.download.ConfigLoader
import app.ui.text.listener.SplashExitListener
import app.ui.text.listener.SplashOpenListener
import com.alvora.video.status.maker.binding.activity.SplashActivityBinding
import app.ui.text.listener.UpdateDialogListener

class SplashActivity : SplashActivityBinding()
{

    override fun checkForUpdate() {
        // Constructing the loader is the whole body; this activity is passed in both argument
        // positions.
        ConfigLoader(this, this)
    }

    override fun onPermissionGranted() {
        proceedIfPermitted()
    }

    override fun onConfigLoaded(forceUpdate: Boolean) {
        // Show update dialog
        val alertDialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so back or an outside tap cannot dismiss it; only its buttons close it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle("Update Available!")

        // The flag only changes the wording here; whether the user can decline is decided by the
        // negative button below.
        if (forceUpdate) {
            alertDialogBuilder.setMessage("A new version of this app is available, Please update now.")
        } else {
            alertDialogBuilder.setMessage("A new version of this app is available, Would you like to update?")
        }

        // Positive Button
        alertDialogBuilder.setPositiveButton("Update", UpdateDialogListener(0, this))

        // Negative Button
        if (!forceUpdate) {
            // Added only for an optional update; a forced update leaves Update as the single way
            // out. The listeners differ only by their first argument, 0 or 1.
            alertDialogBuilder.setNegativeButton("Not Now", UpdateDialogListener(1, this))
        }

        val dialog: AlertDialog = alertDialogBuilder.create()
        dialog.show()

        // The title view has no public R constant, so its id is resolved by name from the
        // "android" package at runtime; the unchecked cast throws if the view is not found.
        val dialogTitle = dialog.findViewById<View>(this.resources.getIdentifier("alertTitle", "id", "android")) as TextView
        dialogTitle.typeface = config.typeface

        val dialogMessage = dialog.findViewById<View>(android.R.id.message) as TextView
        dialogMessage.typeface = config.typeface

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = config.typeface

        // Mirrors the condition above so only a button that was added is styled.
        if (!forceUpdate) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = config.typeface
        }
    }

    override fun onAppBlocked() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle("Attention!")
        alertDialogBuilder.setMessage("A server error has occurred, Please try again after some time!")
        // With cancel disabled, this button is the only way to close the notice.
        alertDialogBuilder.setPositiveButton("Ok", SplashExitListener(this))

        val dialog: AlertDialog = alertDialogBuilder.create()
        dialog.show()

        val dialogTitle = dialog.findViewById<View>(this.resources.getIdentifier("alertTitle", "id", "android")) as TextView
        dialogTitle.typeface = config.typeface

        val dialogMessage = dialog.findViewById<View>(android.R.id.message) as TextView
        dialogMessage.typeface = config.typeface

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = config.typeface
    }

    override fun onMessage(path: String) {
        // Show Message
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle("New App Available!")
        alertDialogBuilder.setMessage("Our old app we have downgraded. A new upgraded app is available, Please install now.")

        // Positive Button
        alertDialogBuilder.setPositiveButton("Install", SplashOpenListener(this, path))

        val dialog: AlertDialog = alertDialogBuilder.create()
        dialog.show()

        val dialogTitle = dialog.findViewById<View>(this.resources.getIdentifier("alertTitle", "id", "android")) as TextView
        dialogTitle.typeface = config.typeface

        val dialogMessage = dialog.findViewById<View>(android.R.id.message) as TextView
        dialogMessage.typeface = config.typeface

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = config.typeface
    }

}
