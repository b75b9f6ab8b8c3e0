/*
 * Routes the preview screen's two buttons by index: 0 is the premium button and always opens
 * PremiumDialog with reason 20, and 1 is create. owner must be a PreviewActivity, or the cast
 * throws.
 */
package com.alvora.video.status.maker.activity

import android.view.View
import com.alvora.video.status.maker.binding.app.AlvoraApp

class PreviewClickListener(private val index: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {

        when (index) {

            0 -> {

                (owner as PreviewActivity).premiumDialog!!.showForReason(20)

                return
            }

            // Once the rewarded video has set the lock to 20, the same tap goes straight to
            // proceedToMake.
            1 -> {

                // A lock value of 19 asks for the rewarded video first
                if (AlvoraApp.getLock((owner as PreviewActivity).template!!.type) == 19) {

                    (owner as PreviewActivity).premiumDialog!!.showForReason(20)

                } else {

                    (owner as PreviewActivity).proceedToMake()
                }

                return
            }

            else -> throw NullPointerException()
        }
    }
}
