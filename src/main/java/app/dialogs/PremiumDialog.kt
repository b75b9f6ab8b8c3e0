/*
 * Confirmation dialog reused for several actions, each picked by a reason code. showForReason
 * stores the code in dialogType and fills in the title, description and button for it. The action
 * button later hands the same code back to the listener, so callers can tell which action was
 * confirmed. Close only dismisses and never calls the listener.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.ui.base.dialog.BasePremiumDialog

class PremiumDialog(context: Context, private val listener: PremiumListener) :
    BasePremiumDialog(context) {
    interface PremiumListener {
        fun onReasonSelected(reason: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        binding!!.close.setOnClickListener {
            dismiss()
        }

        binding!!.watchBtn.setOnClickListener {
            dismiss()
            // dialogType holds whatever the last showForReason stored, and dismiss runs first, so
            // the listener sees a closed dialog.
            listener.onReasonSelected(dialogType)
        }
    }


    // reason: 13 delete video, 16 discard editing, 17 exit, 20 premium template, 1 remove watermark, 21 rate us
    @SuppressLint("SetTextI18n")
    fun showForReason(reason: Int) {
        try {
            // If the dialog is already showing, nothing changes: dialogType and the texts keep the
            // earlier reason.
            if (!isShowing) {
                show()
                dialogType = reason
                // An unknown code still shows the dialog and stores the code, but leaves the
                // title, text and button as they were last set.
                if (reason == 13) {
                    binding!!.title.text = "Delete!"
                    binding!!.desc.text ="Are you sure you want to delete this video?"
                    binding!!.watchIcon.visibility = View.GONE
                    binding!!.watchText.text = "Yes"
                } else if (reason == 16) {
                    binding!!.title.text = "Discard!"
                    binding!!.desc.text ="Are you sure you want to discard editing?"
                    binding!!.watchIcon.visibility = View.GONE
                    binding!!.watchText.text = "Yes"
                } else if (reason == 17) {
                    binding!!.title.text = "Exit!"
                    binding!!.desc.text ="Are you sure you want to Exit?"
                    binding!!.watchIcon.visibility = View.GONE
                    binding!!.watchText.text = "Yes"
                } else if (reason == 20) {
                    binding!!.title.text = "Premium Template"
                    binding!!.desc.text ="Watch a video ad to unlock this Template"
                    // The watch icon shows only for the two ad-unlock codes; the confirm-style
                    // codes hide it and relabel the button.
                    binding!!.watchIcon.visibility = View.VISIBLE
                    binding!!.watchText.text = "Watch"
                } else if (reason == 1) {
                    binding!!.title.text = "Remove Watermark"
                    binding!!.desc.text ="Watch a video ad to remove watermark"
                    binding!!.watchIcon.visibility = View.VISIBLE
                    binding!!.watchText.text = "Watch"
                } else if (reason == 21) {
                    binding!!.title.text = "Rate us!"
                    binding!!.desc.text ="If you enjoy using this app,\nplease help us by rating it.\nIt only takes a few seconds!"
                    binding!!.watchIcon.visibility = View.GONE
                    binding!!.watchText.text = "Rate"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
