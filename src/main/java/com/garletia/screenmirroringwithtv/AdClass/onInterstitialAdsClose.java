package com.garletia.screenmirroringwithtv.AdClass;

/**
 * Passed to AllInterstitialAdPriority0. onClick runs once the interstitial is closed, or at once
 * when none is shown, and opens the screen the tap was for.
 */
public interface onInterstitialAdsClose {

    void onClick();
}
