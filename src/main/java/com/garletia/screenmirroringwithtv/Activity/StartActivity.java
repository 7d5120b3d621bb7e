/*
 * Home screen of the app: the start image opens MainActivity, and share, rate and more hand this
 * activity to static helpers in AllAdsKey. onCreate sets up the Facebook SDK, shows a large native
 * ad and requests the shared interstitial that the start button may show. Back does not close this
 * screen; it opens ExitActivity, whose choices either finish the app's activities or bring
 * StartActivity up again.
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
import com.garletia.screenmirroringwithtv.AdClass.AllAdsKey;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.garletia.screenmirroringwithtv.AdClass.BigNativeAds;
import com.garletia.screenmirroringwithtv.AdClass.onInterstitialAdsClose;
import com.garletia.screenmirroringwithtv.R;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView start, share, rate, more, banner;

    Activity activity;

    FrameLayout BannerContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("2F046FF68637A42D904AE4FC1A9FBCF2");
        BannerContainer = findViewById(R.id.BannerContainer);
        banner = findViewById(R.id.banner);
        new BigNativeAds(StartActivity.this, BannerContainer, banner);
        // Requested here so that the start branch of onClick can call ShowInterstitialAd.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);

        activity = this;

        start = findViewById(R.id.start);
        start.setOnClickListener(this);

        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.start:

                // With RequestFlag false MainActivity is started from the interstitial close
                // callback; when it is true MainActivity opens at once.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));

                        }
                    });
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                break;

            case R.id.share:
                // Share, rate and more-apps actions live in AllAdsKey and take the activity as
                // context; no interstitial is shown before them.
                AllAdsKey.share(activity);
                break;
            case R.id.rate:
                AllAdsKey.Rate(activity);
                break;
            case R.id.more:
                AllAdsKey.MoreApp(activity);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never finishes this screen by itself; ExitActivity
        // is stacked on top and its choices decide whether the app closes.
        startActivity(new Intent(StartActivity.this, ExitActivity.class));
    }
}
