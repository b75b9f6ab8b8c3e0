package app.ads.download

import f.e.b.b.k.f_2
import java.io.UnsupportedEncodingException

class ConfigBytesHandler<TResult>(val config: ConfigLoader) : f_2<ByteArray> {

    override fun b(p0: ByteArray?) {
        try {
            // A null payload throws at json!!, and only UnsupportedEncodingException is caught.
            val json = p0?.toString(charset("UTF-8"))
            ConfigLoader.applyConfig(config, json!!)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

}
