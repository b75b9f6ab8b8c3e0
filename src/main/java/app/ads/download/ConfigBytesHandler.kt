package app.ads.download

import com.google.android.gms.tasks.OnSuccessListener
import java.io.UnsupportedEncodingException

class ConfigBytesHandler<TResult>(val config: ConfigLoader) : OnSuccessListener<ByteArray> {

    override fun onSuccess(p0: ByteArray?) {
        try {
            // A null payload throws at json!!, and only UnsupportedEncodingException is caught.
            val json = p0?.toString(charset("UTF-8"))
            ConfigLoader.applyConfig(config, json!!)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

}
