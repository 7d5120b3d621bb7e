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

/** One interstitial for the taps that open a screen: Facebook first, AdMob when Facebook fails. */
public class AllInterstitialAdPriority0 {

    /** True while a load runs; callers then open their screen at once, without an ad. */
    public static boolean RequestFlag = false;

    private static com.facebook.ads.InterstitialAd FbInterstitial;
    private static InterstitialAd AMInterstitial;
    static Context mContext;
    /** The close callback of the ad on screen, cleared when called so it runs once. */
    private static onInterstitialAdsClose mAdClose;
    private static String mLoadOnClose;

    /** Starts one load unless an ad is loaded or loading; onAdLoaded, if any, runs once it loads. */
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
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");
                LoadAMInterstitial(onAdLoaded);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLoaded(onAdLoaded);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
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

    /** adClose runs when the ad closes, or at once with none loaded; "true" loads the next. */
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

    /** A shown ad is not shown again. */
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
