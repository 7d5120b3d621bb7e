/*
 * Second step of the setup guide, reached from FirstGuideActivity. onCreate sets up the Facebook
 * SDK, fills MainContainer with a native banner ad and requests the shared interstitial before
 * wiring the back image and the Next button to one onClick. Next moves on to ThirdGuideActivity,
 * through the interstitial when RequestFlag is false. Back goes through the StartAppAd handler and
 * returns to the first step.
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

public class SecondGuideActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView Back, img_square;
    Button Next;
    FrameLayout MainContainer;

    Activity activity;
    /**
     * Constructed with this activity during field initialisation; only onBackPressed uses it.
     */
    StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secong_guide);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("a995d261-7ea5-4649-bb11-176118cc91fd");

        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        new NativeBannerAdsClass(SecondGuideActivity.this, MainContainer, img_square);

        // The interstitial is requested again on this screen with the application context, before
        // Next can ask ShowInterstitialAd to display it with this activity.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        Back = findViewById(R.id.imgBack);
        Next = findViewById(R.id.btnNext);
        Back.setOnClickListener(this);
        Next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener and are told apart by id.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnNext:

                // With RequestFlag false the third step opens from the close callback; with it
                // true the third step opens immediately.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(SecondGuideActivity.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(SecondGuideActivity.this, ThirdGuideActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(SecondGuideActivity.this, ThirdGuideActivity.class));
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // StartAppAd handles the press first, then super finishes this step and FirstGuideActivity
        // shows again.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
