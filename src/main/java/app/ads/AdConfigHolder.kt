/*
 * Holds the shared AdConfig, creating AdConfig.instance on first construction if none exists yet.
 */
package app.ads

import app.util.AdConfig

class AdConfigHolder {

    companion object {
        var instance: AdConfigHolder? = null
    }

    var config: AdConfig?

    init {
        if (AdConfig.instance == null) AdConfig.instance = AdConfig()
        config = AdConfig.instance
    }
}
