/*
 * Shows an exit confirmation screen with a large native ad in BannerContainer and two text
 * choices. The yes choice calls finishAffinity, which finishes this activity and the ones below it
 * in the task that share its affinity. The no choice returns to StartActivity, passing first
 * through the shared interstitial gate when RequestFlag is false. The interstitial is requested in
 * onCreate so it has been asked for before either choice can be tapped.
 */
package com.garletia.screenmirroringwithtv.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.garletia.screenmirroringwithtv.AdClass.BigNativeAds;
import com.garletia.screenmirroringwithtv.AdClass.onInterstitialAdsClose;
import com.garletia.screenmirroringwithtv.R;

public class ExitActivity extends Activity {

    ImageView banner;
    FrameLayout BannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_exit);
        // Both the Audience Network and the Facebook SDK are initialised here, before the
        // interstitial and native ad calls that follow.
        AudienceNetworkAds.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());

        AdSettings.addTestDevice("a995d261-7ea5-4649-bb11-176118cc91fd");

        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        BannerContainer = findViewById(R.id.BannerContainer);
        banner = findViewById(R.id.banner);
        new BigNativeAds(ExitActivity.this, BannerContainer, banner);

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With RequestFlag false, StartActivity is started only from the close callback
                // passed to ShowInterstitialAd, so the ad comes first; otherwise StartActivity
                // opens at once. This exit screen is not finished on either path and stays below
                // StartActivity.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(ExitActivity.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(getApplicationContext(), StartActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), StartActivity.class));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen, uncovering the activity that launched it,
        // which in the shown code is StartActivity.
        super.onBackPressed();
    }
}
