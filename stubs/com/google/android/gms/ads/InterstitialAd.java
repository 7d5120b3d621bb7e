// Stand-in for AdMob's interstitial ad: every load is answered "no fill" (see NoFillLoader).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends NoFillLoader {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}
