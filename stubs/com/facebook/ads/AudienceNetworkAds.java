// Stand-in for Facebook Audience Network's set-up. No ad network answers here: every request
// is answered "no fill", later, on the main looper, as the network would answer.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {

    /** Nothing to set up: there is no network to reach. */
    public static void initialize(Context context) {
    }

    static void answerNoFill(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
