/*
 * Shares the result through the app that matches its index: 0 for WhatsApp, 1 for Facebook, 2 for
 * Instagram, and 3 for shareVideo called with an empty package name. For indexes 0 to 2 the app is
 * first checked with isPackageInstalled, and a toast names the missing app instead of sharing.
 * owner must be a ResultActivity, or the cast throws.
 */
package com.alvora.video.status.maker.activity

import android.view.View
import android.widget.Toast

class ResultClickListener(private val index: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {

        when (index) {

            0 -> {

                if ((owner as ResultActivity).isPackageInstalled("com.whatsapp")) {

                    (owner as ResultActivity).shareVideo("com.whatsapp")

                } else {

                    Toast.makeText((owner as ResultActivity).applicationContext, "Whatsapp have not been installed!", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {

                if ((owner as ResultActivity).isPackageInstalled("com.facebook.katana")) {

                    (owner as ResultActivity).shareVideo("com.facebook.katana")

                } else {

                    Toast.makeText((owner as ResultActivity).applicationContext, "Facebook have not been installed!", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {

                if ((owner as ResultActivity).isPackageInstalled("com.instagram.android")) {

                    (owner as ResultActivity).shareVideo("com.instagram.android")

                } else {

                    Toast.makeText((owner as ResultActivity).applicationContext, "Instagram have not been installed!", Toast.LENGTH_SHORT).show()
                }
            }

            // Index 3 has no isPackageInstalled check and so never shows a toast.
            3 -> {

                (owner as ResultActivity).shareVideo("")

            }

            else -> throw NullPointerException()
        }
    }
}
