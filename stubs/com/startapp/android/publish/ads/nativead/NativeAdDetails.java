// Stand-in for one StartApp native ad; none loads here.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {

    String getTitle();

    String getDescription();

    Bitmap getImageBitmap();

    float getRating();

    void registerViewForInteraction(View view);
}
