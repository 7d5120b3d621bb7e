/*
 * Third step of the setup guide, reached from SecondGuideActivity. onCreate sets up the Facebook
 * SDK, shows a native banner ad in MainContainer and requests the shared interstitial, then wires
 * the back image and the Next button to one onClick. Next leads to FourthGuideActivity, the final
 * step, through the interstitial when RequestFlag is false. Back runs the StartAppAd handler and
 * returns to the second step.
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

public class ThirdGuideActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView Back,img_square;
    Button Next;
    FrameLayout MainContainer;

    Activity activity;
    /**
     * Built during field initialisation with this activity as its context; onBackPressed is its
     * only user.
     */
    StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_guide);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("a995d261-7ea5-4649-bb11-176118cc91fd");

        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        new NativeBannerAdsClass(ThirdGuideActivity.this, MainContainer, img_square);

        // Asked for before Next can be tapped, using the application context; the Next branch
        // later shows the ad with this activity.
        AllInterstitialAdPriority0.loadInterstitialAdLoaded(getApplicationContext(), null);
        Back = findViewById(R.id.imgBack);
        Next = findViewById(R.id.btnNext);
        Back.setOnClickListener(this);
        Next.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // The view id separates the back image from the Next button.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnNext:

                // With RequestFlag false the fourth step opens only from the close callback; with
                // it true the fourth step opens straight away.
                if (!AllInterstitialAdPriority0.RequestFlag) {
                    AllInterstitialAdPriority0.ShowInterstitialAd(ThirdGuideActivity.this, "true", new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            startActivity(new Intent(ThirdGuideActivity.this, FourthGuideActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(this, FourthGuideActivity.class));
                }
                break;
        }

    }
    @Override
    public void onBackPressed() {
        // StartAppAd sees the press first; super then finishes this screen and SecondGuideActivity
        // shows again.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
