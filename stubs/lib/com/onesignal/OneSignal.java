/* Stand-in for the OneSignal 4 SDK (not served): no push arrives here. It keeps the app's notification-opened handler, and
 * notificationOpened hands it an opened notification, as the SDK does when the user taps one; a test calls it. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static OSNotificationOpenedHandler openedHandler;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** Delivers the opening of a notification whose raw payload is given. */
    public static void notificationOpened(String rawPayload) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(rawPayload)));
        }
    }
}
