package com.garletia.screenmirroringwithtv.AdClass;

/** Opens the screen a tap was for, once the interstitial closes or at once when none shows. */
public interface onInterstitialAdsClose {

    void onClick();
}
