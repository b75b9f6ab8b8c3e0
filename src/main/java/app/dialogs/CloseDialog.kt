/*
 * Ad dialog whose close button just dismisses it.
 */
package app.dialogs

import android.content.Context
import app.dialog.AdDialog

class CloseDialog(context: Context) : AdDialog(context) {
    override fun setupViews() {
        binding!!.close.setOnClickListener { dismiss() }
    }
}
