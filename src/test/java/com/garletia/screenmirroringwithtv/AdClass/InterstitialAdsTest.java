package com.garletia.screenmirroringwithtv.AdClass;

import static com.garletia.screenmirroringwithtv.Screens.idle;
import static com.garletia.screenmirroringwithtv.Screens.launch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: InterstitialAds' two chains when no network has an ad. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    @Test
    public void bothChainsEndInCustomLoadAndShowAdAlternatesThroughCustomShowAd() {
        Activity activity = launch();
        InterstitialAds.RequestAd(activity);
        assertTrue(InterstitialAds.LoadFlag);
        idle();
        assertTrue(InterstitialAds.d20InterstitialAds);
        assertFalse(InterstitialAds.LoadFlag);

        InterstitialAds.ShowAd(activity);
        assertFalse(InterstitialAds.adCounter);
        assertTrue(InterstitialAds.RequestFlag && InterstitialAds.LoadFlag);
        InterstitialAds.ShowAd(activity);
        assertTrue(InterstitialAds.adCounter);
        assertTrue(InterstitialAds.RequestFlag && InterstitialAds.LoadFlag);
    }
}
