// Stand-in for what Facebook's native ads share: loads get "no fill".
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answerNoFill(this, listener);
    }

    /**
     * Always false, unlike the SDK after a successful load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }
}
