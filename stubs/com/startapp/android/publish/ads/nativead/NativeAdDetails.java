// Stand-in for one of StartApp's native ads. No ad loads here, so none is ever made.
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
