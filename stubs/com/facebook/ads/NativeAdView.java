// Stand-in for Facebook's native ad template: a view of the advertiser's name.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAdBase ad, Type type) {
        TextView view = new TextView(context);
        view.setText(ad.getAdvertiserName());
        return view;
    }
}
