/* Stand-in for the OneSignal 4 SDK (not served): a notification and its raw JSON payload. */
package com.onesignal;

public class OSNotification {
    private final String rawPayload;

    OSNotification(String rawPayload) {
        this.rawPayload = rawPayload;
    }

    public String getRawPayload() {
        return rawPayload;
    }
}
