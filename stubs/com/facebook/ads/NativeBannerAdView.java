// Stand-in for Facebook's native banner template.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        // Ignores the requested banner height, unlike the SDK template.
        return NativeAdView.render(context, ad, NativeAdView.Type.HEIGHT_300);
    }
}
