package app.util

import f.f.h2
import f.f.k3
import org.json.JSONObject

class NotificationHandler : k3.u {
    /**
     * Expects a "custom" string holding JSON with an object "a". If that object has key "a", its
     * integer value becomes AdConfig.interval. Any parse or number error is logged and ignored.
     */
    override fun a(result: h2) {
        try {
            val notif = result.c
            val jsonData = notif.y
            val data = JSONObject(jsonData)
            val custom = JSONObject(data.getString("custom"))
            val a = custom.getJSONObject("a")
            if (a.has("a")) {
                if (AdConfig.instance == null) AdConfig.instance = AdConfig()
                AdConfig.instance!!.interval = a.getString("a").toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
