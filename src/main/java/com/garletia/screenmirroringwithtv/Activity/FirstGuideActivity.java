/*
 * First step of a four-screen setup guide, reached from the mirroring entry in MainActivity.
 * onCreate sets up the Facebook SDK, places a native banner ad in MainContainer and requests the
 * shared interstitial, then wires the back image and the Next button to a single onClick. Next
 * leads to SecondGuideActivity, through the interstitial when RequestFlag is false. Back passes
 * through the StartAppAd handler before the screen closes.
 */
package com.garletia.screenmirroringwithtv.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.garletia.screenmirroringwithtv.AdClass.AllInterstitialAdPriority0;
import com.garletia.screenmirroringwithtv.AdClass.NativeBannerAdsClass;
import com.garletia.screenmirroringwithtv.AdClass.onInterstitialAdsClose;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class FirstGuideActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView icBack, img_square;
    Button Next;
    FrameLayout MainContainer;

    Activity activity;
    /**
     * Built during field initialisation with this activity as its context, so it exists before
     * onCreate runs; onBackPressed is its only user.
     */
    StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_guide);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("a995d261-7ea5-4649-bb11-176118cc91fd");

        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        new NativeBannerAdsClass(FirstGuideActivity.this, MainContainer, img_square);

        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        icBack = findViewById(R.id.imgBack);
        Next = findViewById(R.id.btnNext);
        icBack.setOnClickListener(this);
        Next.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, so the view id picks the action; an id matching neither
        // case does nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnNext:

                // When RequestFlag is false the second step opens from the interstitial close
                // callback; when it is true the second step opens straight away.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(FirstGuideActivity.this, SecondGuideActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(this, SecondGuideActivity.class));
                }
                break;
        }

    }
    @Override
    public void onBackPressed() {
        // StartAppAd sees the back press first; super then finishes this screen and MainActivity
        // shows again, since it was not finished when it launched this one.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
