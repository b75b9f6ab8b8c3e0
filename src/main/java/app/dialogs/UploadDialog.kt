/*
 * Upload form with a name field and a category picker. The category field opens a CategoryDialog,
 * created on first use, whose choice is written back through CategoryNameListener. Upload checks
 * name, category and connectivity in that order and stops at the first failure with a toast. When
 * all pass, it shows a loader and starts an UploadTimer, which ends the flow after a random delay.
 */
package app.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import app.ui.base.dialog.BaseUploadDialog
import java.util.Random

class UploadDialog(context: Context) : BaseUploadDialog(context) {
    public override fun setupViews() {
        binding!!.close.setOnClickListener { dismiss() }
        binding!!.category.setOnClickListener {
            // The picker is created once and reused, so later taps reopen the same dialog.
            if (categoryDialog == null) {
                categoryDialog = CategoryDialog(
                    context,
                    CategoryNameListener(this)
                )
            }
            try {
                if (!categoryDialog!!.isShowing) {
                    categoryDialog!!.show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding!!.upload.setOnClickListener {
            // Trimming with it <= ' ' strips spaces and all control characters, so a blank name
            // counts as empty.
            val name = binding!!.name.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                Toast.makeText(context, "Please input your name!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val category = binding!!.category.text.toString().trim { it <= ' ' }
            if (category.isEmpty()) {
                Toast.makeText(context, "Please select category!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // connected when either mobile data or wifi is connected
            val isConnected = if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null &&
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!.state == NetworkInfo.State.CONNECTED
            ) {
                true
            } else {
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null &&
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!.state == NetworkInfo.State.CONNECTED
            }
            if (!isConnected) {
                Toast.makeText(context, "Please check your internet!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The loader is kept and reused across upload attempts.
            if (loaderDialog == null) {
                loaderDialog = LoaderDialog(context)
            }
            loaderDialog!!.showSafely()
            // The delay is 10000 plus 0 to 9999 ms, so from 10 to just under 20 seconds. The same
            // value goes to both timer lengths, and the one-second tick does nothing.
            val time = (10000 + Random().nextInt(10000)).toLong()
            UploadTimer(
                this,
                time,
                time,
                1000
            ).start()
        }
    }
}
