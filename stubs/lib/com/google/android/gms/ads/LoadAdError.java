/* Stand-in for Google Mobile Ads (not served): a failed load. Every load here ends in NO_FILL, posted to the main thread as the SDK does. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts a no-fill answer for a load, the only answer this stand-in gives. */
    static void noFill(Consumer<LoadAdError> target) {
        new Handler(Looper.getMainLooper()).post(() -> target.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }
}
