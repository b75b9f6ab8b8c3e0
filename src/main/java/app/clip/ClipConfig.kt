package app.clip

import android.os.Handler
import android.os.HandlerThread

/**
 * The engine thread: all GL work (loading textures, rendering, encoding) is posted to handler.
 */
class ClipConfig : HandlerThread("IEManager") {
    var handler: Handler? = null
    val outputConfig = OutputConfig()

    override fun start() {
        super.start()
        handler = Handler(looper)
    }
}
