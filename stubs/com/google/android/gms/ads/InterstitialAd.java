// Stand-in for AdMob's interstitial ad: loads get "no fill".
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

    public void show() {
    }
}
