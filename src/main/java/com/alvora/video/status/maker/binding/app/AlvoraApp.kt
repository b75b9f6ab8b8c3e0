/*
 * Sets up app-wide state when the process starts and provides static helpers over one shared
 * preferences file. onCreate stores the application context, hands ClipManager the application
 * context, and opens the "Alvora" preferences with a single shared editor. It then relaxes
 * StrictMode and starts the ad, push and logging libraries, each in its own try block so that one
 * failure does not stop the rest. The companion helpers read and write favourites, a page count
 * and per-page lock values through that preferences object and editor, so they work only after
 * onCreate has run.
 */
package com.alvora.video.status.maker.binding.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import com.facebook.ads.AudienceNetworkAds
import com.alvora.video.status.maker.ads.OpenAds
import app.clip.ClipManager
import app.util.AdConfig
import app.util.NotificationHandler
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import java.util.logging.Level
import java.util.logging.Logger

class AlvoraApp: Application(){

    companion object {
        var preferences: SharedPreferences? = null
        var preferencesEditor: SharedPreferences.Editor? = null
        var appContext: Context? = null

        /**
         * Favourites are stored as one comma-joined string. For example, "3,7" gives ["3","7"],
         * "5" gives ["5"], and an empty or missing value gives an empty list.
         */
        fun getFavourites(): ArrayList<String>{
            var result = ArrayList<String>()
            var favourite = preferences!!.getString("favourite", "")
            if(favourite!!.contains(",")){
                for(string in favourite!!.split(",").toTypedArray()){
                    result.add(string)
                }
            } else{
                if((favourite!=""))result.add(favourite)
            }
            return result
        }

        /** Adds the template type to the favourites, or removes it when it is there already. */
        fun toggleFavourite(type: Int){
            val favourites = getFavourites()
            // remove returns false when the type was absent, and the type is then appended. For
            // example, toggling 4 on "1,2" saves "1,2,4", while toggling 1 saves "2".
            if(!favourites.remove(type.toString()))favourites.add(type.toString())
            preferencesEditor!!.putString("favourite", favourites.joinToString(",")).commit()
        }

        fun getPageCount(): Int{
            // As a side effect, this creates the shared AdConfig if needed and sets its secretKey
            // before returning the stored "PC" count, which is 0 when unset.
            if(AdConfig.instance==null)AdConfig.instance = AdConfig();
            AdConfig.instance!!.secretKey = "template"
            return preferences!!.getInt("PC", 0)
        }

        fun getLock(page: Int): Int{
            // Each page has its own key, such as lock_3, and a page with no saved value returns
            // 18.
            return preferences!!.getInt("lock_"+page, 18)
        }

        fun setLock(page: Int, lock: Int){
            preferencesEditor!!.putInt("lock_"+page, lock).commit()
        }

    }

    override fun onCreate() {
        super.onCreate()
        appContext = this;

        if(ClipManager.instance==null)ClipManager.instance = ClipManager();
        ClipManager.instance!!.context = applicationContext;

        preferences = getSharedPreferences("Alvora", MODE_PRIVATE)
        preferencesEditor = preferences!!.edit()

        try {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            MobileAds.initialize(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

        /********* Open Ads *********/
        try {
            OpenAds(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

        /********* Facebook Audience Network SDK *********/
        try {
            AudienceNetworkAds.initialize(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            OneSignal.initWithContext(this)
            OneSignal.setAppId("YOUR_APP_ID")
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            OneSignal.setNotificationOpenedHandler(NotificationHandler())
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            Logger.getLogger("org.apache.commons.httpclient").level = Level.OFF
            Logger.getLogger("httpclient").level = Level.OFF
        }catch (exception: Exception){
            exception.printStackTrace()
        }

    }

}
