package com.garletia.screenmirroringwithtv.AdClass;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial for the taps that open a screen. loadInterstitialAdLoaded loads it, Facebook
 * first and AdMob when Facebook fails; ShowInterstitialAd shows it and calls back once it closes.
 */
public class AllInterstitialAdPriority0 {

    /**
     * True while a load runs. Callers then open their screen at once, without an ad.
     */
    public static boolean RequestFlag = false;

    private static com.facebook.ads.InterstitialAd FbInterstitial;
    private static InterstitialAd AMInterstitial;
    /**
     * Every load uses this last context passed to loadInterstitialAdLoaded.
     */
    static Context mContext;
    /**
     * The callback of the ad on screen. It is cleared when called, so it runs once.
     */
    private static onInterstitialAdsClose mAdClose;
    /**
     * "true" when the next load starts as the ad on screen closes.
     */
    private static String mLoadOnClose;

    /**
     * Starts one load unless an ad is loaded or loading. onAdLoaded, when not null, is called
     * once the ad is loaded.
     */
    public static void loadInterstitialAdLoaded(Context context, final onInterstitialAdsClose onAdLoaded) {
        mContext = context;
        if (RequestFlag || (FbInterstitial != null && FbInterstitial.isAdLoaded())
                || (AMInterstitial != null && AMInterstitial.isLoaded())) {
            return;
        }
        RequestFlag = true;

        FbInterstitial = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        FbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");
                // A Facebook failure moves on to AdMob; the load keeps running.
                LoadAMInterstitial(onAdLoaded);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLoaded(onAdLoaded);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        FbInterstitial.loadAd();
    }

    private static void LoadAMInterstitial(final onInterstitialAdsClose onAdLoaded) {
        AMInterstitial = new InterstitialAd(mContext);
        AMInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        AMInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdLoaded(onAdLoaded);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("Admob", "Ad failed to load");
                // Both networks failed: the load ends with no ad, and taps go on without one.
                RequestFlag = false;
            }

            @Override
            public void onAdClosed() {
                AdClosed();
            }
        });
        AMInterstitial.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
    }

    private static void AdLoaded(onInterstitialAdsClose onAdLoaded) {
        RequestFlag = false;
        if (onAdLoaded != null) {
            onAdLoaded.onClick();
        }
    }

    /**
     * Shows the loaded ad; adClose runs when it closes. With no ad loaded, adClose runs at once.
     * loadOnClose "true" starts the next load then.
     */
    public static void ShowInterstitialAd(Activity activity, String loadOnClose, onInterstitialAdsClose adClose) {
        mLoadOnClose = loadOnClose;
        mAdClose = adClose;
        if (FbInterstitial != null && FbInterstitial.isAdLoaded()) {
            FbInterstitial.show();
        } else if (AMInterstitial != null && AMInterstitial.isLoaded()) {
            AMInterstitial.show();
        } else {
            AdClosed();
        }
    }

    /**
     * A shown ad is not shown again, so both are dropped before the next load.
     */
    private static void AdClosed() {
        FbInterstitial = null;
        AMInterstitial = null;
        onInterstitialAdsClose adClose = mAdClose;
        mAdClose = null;
        if (Boolean.parseBoolean(mLoadOnClose)) {
            loadInterstitialAdLoaded(mContext, null);
        }
        if (adClose != null) {
            adClose.onClick();
        }
    }
}
