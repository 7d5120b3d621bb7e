package com.garletia.screenmirroringwithtv.AdClass;

import static com.garletia.screenmirroringwithtv.Screens.launch;
import static com.garletia.screenmirroringwithtv.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garletia.screenmirroringwithtv.Activity.MainActivity;
import com.garletia.screenmirroringwithtv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Job 11, the interstitial gate, with a Facebook interstitial whose answer the test gives: the
 * stand-in never loads one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterstitialGateTest.AnsweredInterstitial.class, instrumentedPackages = "com.facebook.ads")
public class InterstitialGateTest {

    @Implements(InterstitialAd.class)
    public static class AnsweredInterstitial {
        static InterstitialAdListener listener;
        static boolean loaded;
        static int loads, shows;

        @Implementation
        protected void setAdListener(InterstitialAdListener adListener) {
            listener = adListener;
        }

        @Implementation
        protected void loadAd() {
            loads++;
        }

        @Implementation
        protected boolean isAdLoaded() {
            return loaded;
        }

        @Implementation
        protected boolean show() {
            shows++;
            return true;
        }
    }

    @Before
    public void noAdYet() {
        AnsweredInterstitial.loaded = false;
        AnsweredInterstitial.loads = AnsweredInterstitial.shows = 0;
        AllInterstitialAdPriority0.RequestFlag = false;
    }

    @Test
    public void whileLoadingTheTapGoesStraightOnAndNoSecondLoadStarts() {
        Activity start = launch();
        assertTrue(AllInterstitialAdPriority0.RequestFlag);
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(start, null);
        assertEquals(1, AnsweredInterstitial.loads);

        assertEquals(MainActivity.class.getName(), tap(start, R.id.start).getComponent().getClassName());
        assertEquals(0, AnsweredInterstitial.shows);
    }

    @Test
    public void loadedAdIsShownAndItsCloseOpensTheScreenOnceAndStartsTheNextLoad() {
        Activity start = launch();
        AnsweredInterstitial.loaded = true;
        AnsweredInterstitial.listener.onAdLoaded(null);
        assertFalse(AllInterstitialAdPriority0.RequestFlag);
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(start, null);
        assertEquals(1, AnsweredInterstitial.loads);

        assertNull(tap(start, R.id.start));
        assertEquals(1, AnsweredInterstitial.shows);
        InterstitialAdListener shown = AnsweredInterstitial.listener;
        AnsweredInterstitial.loaded = false;
        shown.onInterstitialDismissed(null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AnsweredInterstitial.loads);

        shown.onInterstitialDismissed(null);
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
