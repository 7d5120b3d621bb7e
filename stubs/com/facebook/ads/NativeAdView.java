// Stand-in for Facebook Audience Network's native ad template: a plain view of the ad's
// advertiser, of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAdBase ad, Type type) {
        return render(context, ad, type.heightDp);
    }

    static View render(Context context, NativeAdBase ad, int heightDp) {
        TextView view = new TextView(context);
        view.setHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        view.setText(ad.getAdvertiserName());
        return view;
    }
}
