/*
 * The start command (see the README): starts the local content server, launches the app's launcher activity in
 * Robolectric, allows the storage permission, runs until the home screen shows the templates, printing each screen
 * reached with its visible texts, and saves a screenshot of the home screen to target/home.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
package contentserver

import android.app.Activity
import com.alvora.video.status.maker.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val server = ContentServer().start()
        try {
            var activity: Activity = Host.launch()
            println("Screen " + Host.describe(activity))
            val home = Host.idleUntil(60000) {
                Host.allowPermissions(activity)
                Host.next(activity)?.let {
                    activity = it
                    println("Screen " + Host.describe(it))
                }
                (activity as? MainActivity)?.let { shows(it) } == true
            }
            println((if (home) "Home " else "Stopped at ") + Host.describe(activity))
            Host.screenshot(activity, File("target/home.png"))
            println("Screenshot: target/home.png")
        } finally {
            server.stop()
        }
    }

    // The home grid has laid out its header and template cards.
    private fun shows(activity: MainActivity): Boolean {
        val home = activity.homeFragment ?: return false
        return home.isAdded && home.binding.recyclerview.childCount > 1
    }
}
