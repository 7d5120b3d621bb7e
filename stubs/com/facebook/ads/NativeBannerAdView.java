// Stand-in for Facebook Audience Network's native banner template (see NativeAdView).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100(100);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return NativeAdView.render(context, ad, type.heightDp);
    }
}
