package com.garletia.screenmirroringwithtv;

import static com.garletia.screenmirroringwithtv.Screens.idle;
import static com.garletia.screenmirroringwithtv.Screens.launch;
import static com.garletia.screenmirroringwithtv.Screens.open;
import static com.garletia.screenmirroringwithtv.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garletia.screenmirroringwithtv.Activity.ExitActivity;
import com.garletia.screenmirroringwithtv.Activity.FirstGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.FourthGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.HDMIActivity;
import com.garletia.screenmirroringwithtv.Activity.MainActivity;
import com.garletia.screenmirroringwithtv.Activity.SecondGuideActivity;
import com.garletia.screenmirroringwithtv.Activity.StartActivity;
import com.garletia.screenmirroringwithtv.Activity.ThirdGuideActivity;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of ../shared/JOBS.md, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static final String STORE_PAGE = "market://details?id=com.garletia.screenmirroringwithtv";

    @Test
    public void launchShowsStartScreenWithAdPlaceholderAfterEveryNetworkFails() {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        assertPlaceholderShown(start, R.id.BannerContainer, R.id.banner);
    }

    @Test
    public void startTileOpensMenuThroughTheGate() {
        Activity start = launch();
        assertFalse(AllInterstitialAdPriority0.RequestFlag);
        assertOpens(MainActivity.class, tap(start, R.id.start));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void shareTileSendsStoreLinkThroughChooser() {
        Intent chooser = tap(launch(), R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.garletia.screenmirroringwithtv"));
    }

    @Test
    public void rateTileOpensStorePageOrWebPageWithoutStoreApp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolves("https://play.google.com/store/apps/details?id=com.garletia.screenmirroringwithtv");
        Activity start = launch();
        assertEquals("https://play.google.com/store/apps/details?id=com.garletia.screenmirroringwithtv",
                tap(start, R.id.rate).getDataString());

        resolves(STORE_PAGE);
        assertEquals(STORE_PAGE, tap(start, R.id.rate).getDataString());
    }

    @Test
    public void moreTileOpensPublisherPage() {
        Intent more = tap(launch(), R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:" + RuntimeEnvironment.getApplication().getString(R.string.publisher),
                more.getDataString());
    }

    @Test
    public void backOnStartAsksToExitWhereYesClosesAndNoReturns() {
        Activity start = launch();
        start.onBackPressed();
        assertFalse(start.isFinishing());
        Activity exit = open(assertOpens(ExitActivity.class, shadowOf(start).getNextStartedActivity()));
        assertPlaceholderShown(exit, R.id.BannerContainer, R.id.banner);

        assertOpens(StartActivity.class, tap(exit, R.id.txt_no));
        tap(exit, R.id.txt_yes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void menuOpensGuideAndHdmiAndBackReturnsToStart() {
        Activity menu = open(tap(launch(), R.id.start));
        assertPlaceholderShown(menu, R.id.BannerContainer, R.id.banner);
        assertOpens(FirstGuideActivity.class, tap(menu, R.id.mirroring));
        assertOpens(HDMIActivity.class, tap(menu, R.id.hdmi));
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void guideNextLeadsOneToFourAndBackReturnsOneStep() {
        Activity first = open(tap(open(tap(launch(), R.id.start)), R.id.mirroring));
        Activity second = open(assertOpens(SecondGuideActivity.class, tap(first, R.id.btnNext)));
        Activity third = open(assertOpens(ThirdGuideActivity.class, tap(second, R.id.btnNext)));
        Activity fourth = open(assertOpens(FourthGuideActivity.class, tap(third, R.id.btnNext)));
        for (Activity guide : new Activity[] {first, second, third, fourth}) {
            assertPlaceholderShown(guide, R.id.MainContainer, R.id.img_square);
        }

        tap(fourth, R.id.imgBack);
        third.onBackPressed();
        tap(second, R.id.imgBack);
        first.onBackPressed();
        for (Activity guide : new Activity[] {first, second, third, fourth}) {
            assertTrue(guide.isFinishing());
        }
    }

    @Test
    public void lastGuideNextOpensCastSettings() {
        Activity first = open(tap(open(tap(launch(), R.id.start)), R.id.mirroring));
        Activity fourth = open(tap(open(tap(open(tap(first, R.id.btnNext)), R.id.btnNext)), R.id.btnNext));
        assertEquals(Settings.ACTION_CAST_SETTINGS, tap(fourth, R.id.btnNext).getAction());
    }

    @Test
    public void hdmiShowsAdPlaceholderAndBackArrowReturnsToMenu() {
        Activity hdmi = open(tap(open(tap(launch(), R.id.start)), R.id.hdmi));
        assertPlaceholderShown(hdmi, R.id.BannerContainer, R.id.banner);
        tap(hdmi, R.id.imgBack);
        assertTrue(hdmi.isFinishing());
    }

    @Test
    public void adLayoutsInflateWithTheTypesTheAdClassesCastTo() {
        Activity start = launch();
        LayoutInflater inflater = start.getLayoutInflater();
        UnifiedNativeAdView unified = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);
        assertTrue(unified.findViewById(R.id.ad_media) instanceof MediaView);
        assertTrue(unified.findViewById(R.id.ad_stars) instanceof RatingBar);
        View startApp = inflater.inflate(R.layout.sp_native_ad_layout, null);
        assertTrue(startApp.findViewById(R.id.ratingBar) instanceof RatingBar);
        assertTrue(startApp.findViewById(R.id.native_ad_call_to_action) instanceof Button);
        ViewGroup dialog = (ViewGroup) inflater.inflate(R.layout.custominterstitialdialog, null);
        assertTrue(dialog instanceof FrameLayout && dialog.getId() == R.id.customframelayout);
        RelativeLayout facebook = (RelativeLayout) inflater.inflate(R.layout.fbcustominterstitial, dialog, false);
        assertTrue(facebook.findViewById(R.id.native_ad_icon) instanceof com.facebook.ads.AdIconView);
        assertTrue(facebook.findViewById(R.id.native_ad_media) instanceof com.facebook.ads.MediaView);
        assertTrue(facebook.findViewById(R.id.closeAd) instanceof ImageView);
        assertTrue(facebook.findViewById(R.id.native_ad_body) instanceof TextView);
    }

    private static Intent assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertPlaceholderShown(Activity screen, int container, int placeholder) {
        idle();
        assertEquals(0, ((ViewGroup) screen.findViewById(container)).getChildCount());
        assertTrue(screen.findViewById(placeholder).isShown());
    }

    private static void resolves(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "browser.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }
}
