/* Stand-in for the Facebook Audience Network SDK (not served): the app only starts it, which does nothing here. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
