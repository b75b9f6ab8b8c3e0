package app.ui.text.listener

import app.dialogs.MakeReadyCallback
import com.alvora.video.status.maker.binding.activity.MakeActivityBinding

class MakeReadyListener(val binding: MakeActivityBinding) : MakeReadyCallback {
    override fun onMakeReady() {
        // Copies the texts from textDialog once making is ready. A null textDialog throws.
        binding.textList = binding.textDialog!!.getTexts()
    }
}
