/*
 * Decodes the downloaded config bytes as UTF-8 text and passes them, with the loader that started
 * the download, to ConfigLoader.applyConfig.
 */
package app.ads.download

import com.google.android.gms.tasks.OnSuccessListener
import java.io.UnsupportedEncodingException

class ConfigBytesHandler(val loader: ConfigLoader) : OnSuccessListener<ByteArray> {

    override fun onSuccess(bytes: ByteArray?) {
        try {
            val json = bytes?.toString(charset("UTF-8"))
            ConfigLoader.applyConfig(loader, json!!)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

}
