// Stand-in for StartApp's interstitial ad. It is made in field initializers, before the
// activity has a context, so the constructor only keeps what it is given. Loads get no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
        super(context);
    }

    public void loadAd(AdEventListener listener) {
        answerNoAd(listener);
    }

    public boolean isReady() {
        return false;
    }

    /** No ad is ready, so none is displayed. */
    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }

    /** Would show an ad on the way back; none is ever ready. */
    public void onBackPressed() {
    }
}
