// Part of the AdMob stand-in. No ad network answers here: every load is answered "no fill",
// later, on the main looper, to the listener set by then, as the network would answer.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillLoader {

    AdListener adListener;

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
