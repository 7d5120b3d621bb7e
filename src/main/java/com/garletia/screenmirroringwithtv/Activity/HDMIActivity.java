/*
 * Shows the activity_hdmi layout with a large native ad in BannerContainer and a back image; it is
 * opened from the hdmi entry in MainActivity. Leaving it, by the image or by the system back key,
 * runs the StartAppAd back handler before the default finish.
 */
package com.garletia.screenmirroringwithtv.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.garletia.screenmirroringwithtv.AdClass.BigNativeAds;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class HDMIActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView Back, banner;
    FrameLayout BannerContainer;

    StartAppAd startAppAd = new StartAppAd(HDMIActivity.this);
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdmi);

        activity = this;

        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("2F046FF68637A42D904AE4FC1A9FBCF2");
        BannerContainer = findViewById(R.id.BannerContainer);
        banner = findViewById(R.id.banner);
        new BigNativeAds(HDMIActivity.this, BannerContainer, banner);
        Back = findViewById(R.id.imgBack);
        Back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image has this listener, so no id check is needed: any click here means
        // back.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, which returns to MainActivity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
