package app.util

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject

class NotificationHandler : OneSignal.OSNotificationOpenedHandler {
    /**
     * Expects a "custom" string holding JSON with an object "a". If that object has key "a", its
     * integer value becomes AdConfig.pushTemplate. Any parse or number error is logged and ignored.
     */
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        try {
            val notif = result.notification
            val jsonData = notif.rawPayload
            val data = JSONObject(jsonData)
            val custom = JSONObject(data.getString("custom"))
            val a = custom.getJSONObject("a")
            if (a.has("a")) {
                if (AdConfig.instance == null) AdConfig.instance = AdConfig()
                AdConfig.instance!!.pushTemplate = a.getString("a").toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
