// Stand-in for AdMob's native ad; none loads here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * An interface here, while the SDK's UnifiedNativeAd is an abstract class.
 */
public interface UnifiedNativeAd {

    interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    interface Image {
        Drawable getDrawable();
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    List<Image> getImages();

    Image getIcon();

    String getPrice();

    String getStore();

    Double getStarRating();

    String getAdvertiser();
}
