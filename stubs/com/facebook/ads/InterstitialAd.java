// Stand-in for Facebook Audience Network's interstitial ad: every load is answered "no fill".
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answerNoFill(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing and says so: no ad is ever loaded. */
    public boolean show() {
        return false;
    }
}
