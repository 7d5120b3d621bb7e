/*
 * Loading begins in the constructor, and its outcome arrives only through the listener callbacks.
 * On success the SDK renders a banner view, which is added to the container while the placeholder
 * image is hidden. On error the container and image go to BigNativeAds.AdMobNativeAd and the
 * placeholder is made visible.
 */
package com.garletia.screenmirroringwithtv.AdClass;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/** The guide screens' small native ad: Facebook's, then BigNativeAds' AdMob and StartApp. */
public class NativeBannerAdsClass {

    public NativeBannerAdsClass(final Activity context, final FrameLayout NativeContainer, final ImageView imageView)
    {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "NativeBannerAd ad failed to load: " + adError.getErrorMessage());
                BigNativeAds.AdMobNativeAd(context, NativeContainer, imageView);
                // Runs after the fallback call, so whatever that call set synchronously, the
                // placeholder ends this callback visible.
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                // The container is not cleared first, so any view already in it stays alongside
                // the ad.
                NativeContainer.addView(adView);
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeBannerAd.loadAd();
    }
}
