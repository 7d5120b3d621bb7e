/*
 * Main menu with two entries: the mirroring image starts the four-step guide at
 * FirstGuideActivity, and the hdmi image opens HDMIActivity. onCreate sets up the Facebook SDK,
 * shows a large native ad and requests the shared interstitial, so either entry can use it. Both
 * entries pass through the same gate on the static RequestFlag: when it is false the target opens
 * from the interstitial close callback, otherwise at once. Back runs the StartAppAd handler and
 * then returns to StartActivity.
 */
package com.garletia.screenmirroringwithtv.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.garletia.screenmirroringwithtv.AdClass.BigNativeAds;
import com.garletia.screenmirroringwithtv.AdClass.onInterstitialAdsClose;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView mirroring, hdmi, banner;


    Activity activity;
    StartAppAd startAppAd = new StartAppAd(this);
    FrameLayout BannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("2F046FF68637A42D904AE4FC1A9FBCF2");
        BannerContainer = findViewById(R.id.BannerContainer);
        banner = findViewById(R.id.banner);
        new BigNativeAds(MainActivity.this, BannerContainer, banner);

        // Requested before either image can be tapped, since both branches of onClick may call
        // ShowInterstitialAd. The request uses the application context, while the show call later
        // uses this activity.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        mirroring = findViewById(R.id.mirroring);
        hdmi = findViewById(R.id.hdmi);
        mirroring.setOnClickListener(this);
        hdmi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The view id chooses the target screen; both cases keep the same shape of showing the ad
        // first, then navigating.
        switch (v.getId()) {
            case R.id.mirroring:

                // Navigation sits inside the close callback, so with RequestFlag false the guide
                // opens only once that callback runs.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(MainActivity.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(MainActivity.this, FirstGuideActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, FirstGuideActivity.class));
                }
                break;
            case R.id.hdmi:

                // Same gate as the mirroring case, only the target differs.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(MainActivity.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(MainActivity.this, HDMIActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, HDMIActivity.class));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // StartAppAd handles the press first; super then finishes the menu, uncovering
        // StartActivity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
