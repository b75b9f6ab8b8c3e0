/*
 * Download progress dialog that also shows an ad in its ad frame. Callers open it with showWithAd,
 * which resets progress to zero and labels the bar, and then push values through setProgress. The
 * cancel button only notifies the listener and leaves closing to the caller, who can use
 * dismissSafely. currentProgress keeps its value while the dialog is hidden, so getProgress
 * reports the last value set.
 */
package app.dialogs

import android.content.Context
import app.ads.NativeAdManager
import app.ui.base.dialog.BaseDownloadDialog

class DownloadDialog(context: Context, private val downloadListener: DownloadListener) : BaseDownloadDialog(context) {
    interface DownloadListener {
        fun onCancel()
    }

    override fun setupViews() {
        binding!!.cancel.setOnClickListener { downloadListener.onCancel() }
    }

    fun dismissSafely() {
        if (isShowing) {
            try {
                dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun showWithAd(title: String) {
        try {
            if (!isShowing) {
                show()
                // Progress is reset on each fresh show so a reused dialog does not start from the
                // previous download's value.
                currentProgress = 0
                binding!!.progressView.progress = 0f
                binding!!.progressView.bottomText = title
                if (NativeAdManager.instance == null) {
                    NativeAdManager.instance = NativeAdManager()
                }
                // fall back to a banner when no native ad could be shown
                if (!NativeAdManager.instance!!.showNativeAd(context, binding!!.adFrame)) {
                    // The singleton is checked again before the banner fallback and is recreated
                    // if it has been cleared.
                    if (NativeAdManager.instance == null) {
                        NativeAdManager.instance = NativeAdManager()
                    }
                    NativeAdManager.instance!!.showBannerAd(context, binding!!.adFrame)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getProgress(): Int = currentProgress

    fun setProgress(progress: Int) {
        currentProgress = progress
        try {
            if (isShowing) {
                // The view is touched only while the dialog is showing, but the value is stored
                // either way for getProgress.
                binding!!.progressView.progress = progress.toFloat()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
