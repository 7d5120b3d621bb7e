/*
 * Drives the app's real screens under Robolectric with AppStart's helpers, judging each tap by the
 * intent it starts and opening the next screen only where a test goes on from it. The ad stubs
 * answer every load with no fill on a later main-looper turn, so idling leaves ad containers empty
 * with their placeholders shown. The Interstitial shadow hands one test the listener the app
 * registered, so that test decides when an ad counts as loaded.
 */
package com.garletia.screenmirroringwithtv;

import static com.garletia.screenmirroringwithtv.AppStart.idle;
import static com.garletia.screenmirroringwithtv.AppStart.launch;
import static com.garletia.screenmirroringwithtv.AppStart.open;
import static com.garletia.screenmirroringwithtv.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garletia.screenmirroringwithtv.Activity.ExitActivity;
import com.garletia.screenmirroringwithtv.Activity.FirstGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.FourthGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.HDMIActivity;
import com.garletia.screenmirroringwithtv.Activity.MainActivity;
import com.garletia.screenmirroringwithtv.Activity.SecondGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.StartActivity;
import com.garletia.screenmirroringwithtv.Activity.ThirdGuideActivity;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.garletia.screenmirroringwithtv.AdClass.InterstitialAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The jobs of ../shared/JOBS.md, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Store page path for this package, compared under both the market: and web hosts.
     */
    private static final String PAGE = "details?id=com.garletia.screenmirroringwithtv";

    @Test
    public void launchShowsStartScreenWithAdPlaceholder() {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        assertPlaceholderShown(start, R.id.BannerContainer, R.id.banner);
    }

    @Test
    public void startTileOpensMenu() {
        assertOpens(MainActivity.class, tap(launch(), R.id.start));
    }

    @Test
    public void shareTileSendsStoreLinkThroughChooser() {
        Intent chooser = tap(launch(), R.id.share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/" + PAGE));
    }

    @Test
    public void rateTileOpensStorePageOrWebPageWithoutStoreApp() {
        // With checkActivities on, a start that no registered resolver matches throws, so here
        // only the web page resolves and Rate's market: attempt falls back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolves("https://play.google.com/store/apps/" + PAGE);
        Activity start = launch();
        assertEquals("https://play.google.com/store/apps/" + PAGE, tap(start, R.id.rate).getDataString());
        resolves("market://" + PAGE);
        assertEquals("market://" + PAGE, tap(start, R.id.rate).getDataString());
    }

    @Test
    public void moreTileOpensPublisherPage() {
        assertEquals("market://search?q=pub:Garletia", tap(launch(), R.id.more).getDataString());
    }

    @Test
    public void backOnStartAsksToExitWhereNoReturnsAndYesCloses() {
        Activity start = launch();
        start.onBackPressed();
        // Back does not finish the start screen but starts the exit screen, found in the start
        // screen's queue of started intents.
        Activity exit = open(assertOpens(ExitActivity.class, shadowOf(start).getNextStartedActivity()));
        assertOpens(StartActivity.class, tap(exit, R.id.txt_no));
        tap(exit, R.id.txt_yes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void menuOpensGuideAndHdmiAndBackReturnsToStart() {
        Activity menu = open(tap(launch(), R.id.start));
        assertOpens(FirstGuideActivity.class, tap(menu, R.id.mirroring));
        assertOpens(HDMIActivity.class, tap(menu, R.id.hdmi));
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void guideLeadsOneToFourBackOneStepAndThenToCastSettings() {
        Activity first = open(tap(open(tap(launch(), R.id.start)), R.id.mirroring));
        Activity second = open(assertOpens(SecondGuideActivity.class, tap(first, R.id.btnNext)));
        Activity third = open(assertOpens(ThirdGuideActivity.class, tap(second, R.id.btnNext)));
        Activity fourth = open(assertOpens(FourthGuideActivity.class, tap(third, R.id.btnNext)));
        // No ad ever fills, so the second screen's container stays empty and its square image
        // stays shown.
        assertPlaceholderShown(second, R.id.MainContainer, R.id.img_square);
        assertEquals(Settings.ACTION_CAST_SETTINGS, tap(fourth, R.id.btnNext).getAction());
        // No resolver exists for the cast settings action, so the test expects the next tap to
        // start nothing rather than throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(fourth, R.id.btnNext));

        // The back arrow finishes the fourth guide and the back key finishes the third, one screen
        // per step, not straight to the menu.
        tap(fourth, R.id.imgBack);
        third.onBackPressed();
        assertTrue(fourth.isFinishing() && third.isFinishing());
    }

    @Test
    public void hdmiShowsAdPlaceholderAndBackArrowReturnsToMenu() {
        Activity hdmi = open(tap(open(tap(launch(), R.id.start)), R.id.hdmi));
        assertPlaceholderShown(hdmi, R.id.BannerContainer, R.id.banner);
        tap(hdmi, R.id.imgBack);
        assertTrue(hdmi.isFinishing());
    }

    /** A Facebook interstitial that loads when the test says so. */
    @Implements(InterstitialAd.class)
    public static class Interstitial {
        /**
         * Latest listener the app set; the test calls its callbacks to play the SDK.
         */
        static InterstitialAdListener listener;
        static boolean loaded;
        static int loads;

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
    }

    @Test
    @Config(shadows = Interstitial.class, instrumentedPackages = "com.facebook.ads")
    public void gateGoesOnWhileLoadingElseOnceTheLoadedAdCloses() {
        Activity start = launch();
        // The shadowed loadAd never answers, so RequestFlag stays true and the load stays pending.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(start, null);
        assertEquals(1, Interstitial.loads);
        // While loading, the start tile opens the menu at once, without an ad.
        assertOpens(MainActivity.class, tap(start, R.id.start));

        Interstitial.loaded = true;
        // Once loaded, a tap shows the ad instead, so nothing starts until it closes.
        Interstitial.listener.onAdLoaded(null);
        assertNull(tap(start, R.id.start));
        Interstitial.loaded = false;
        // Dismissal runs the stored close callback, which opens the menu, and starts a second
        // load, because the tap asked for one on close.
        Interstitial.listener.onInterstitialDismissed(null);
        assertOpens(MainActivity.class, shadowOf(start).getNextStartedActivity());
        assertEquals(2, Interstitial.loads);
        // The close callback was cleared on the first dismissal, so a second dismissal opens
        // nothing.
        Interstitial.listener.onInterstitialDismissed(null);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void interstitialAdsChainsEndInCustomLoadAndShowAdAlternates() {
        Activity activity = launch();
        InterstitialAds.RequestAd(activity);
        // With adCounter off, ShowAd then idle lets the stubs' posted no-fill answers run before
        // CustomLoadFlag is checked.
        InterstitialAds.adCounter = false;
        InterstitialAds.ShowAd(activity);
        idle();
        assertTrue(InterstitialAds.CustomLoadFlag);
        // The next two ShowAd calls are expected to flip adCounter off and back on, with the
        // second also leaving LoadFlag set.
        InterstitialAds.ShowAd(activity);
        assertFalse(InterstitialAds.adCounter);
        InterstitialAds.ShowAd(activity);
        assertTrue(InterstitialAds.adCounter && InterstitialAds.LoadFlag);
    }

    /**
     * Compares only the target class name, not extras or flags, and returns the intent so a call
     * can chain into open.
     */
    private static Intent assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertPlaceholderShown(Activity screen, int container, int placeholder) {
        // Idles first so the stubs' posted no-fill answers have run; an empty container then means
        // no ad view was added.
        idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(container)).getChildCount());
        assertTrue(screen.findViewById(placeholder).isShown());
    }

    private static void resolves(String uri) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), new ResolveInfo());
    }
}
