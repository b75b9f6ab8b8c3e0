/*
 * Once the music dialog reports a duration, sends back the selected song's thumbnail under "name",
 * its title under "path" and the duration formatted by the config under "position" as an OK
 * result, then finishes the activity.
 */
package app.ui.listener

import android.app.Activity
import android.content.Intent
import app.dialogs.MusicDialog
import com.alvora.video.status.maker.activity.MusicActivity

class MusicPickListener(private val activity: MusicActivity) : MusicDialog.MusicListener {
    override fun onSelected(duration: Long) {
        val intent = Intent()
        intent.putExtra("name", activity.songsBackup!![activity.selectedIndex].thumbnail)
        intent.putExtra("path", activity.songsBackup!![activity.selectedIndex].title)
        intent.putExtra("position", activity.config!!.formatDuration(duration))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
