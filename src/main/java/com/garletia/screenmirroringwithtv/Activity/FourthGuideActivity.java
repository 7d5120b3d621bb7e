/*
 * Last step of the setup guide, reached from ThirdGuideActivity. It shows a native banner ad in
 * MainContainer and offers a back image and a Next button, both handled by one onClick. Next opens
 * the system cast settings screen through Settings.ACTION_CAST_SETTINGS. Unlike the earlier steps,
 * this screen neither requests nor shows an interstitial.
 */
package com.garletia.screenmirroringwithtv.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.garletia.screenmirroringwithtv.AdClass.NativeBannerAdsClass;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class FourthGuideActivity extends AppCompatActivity implements View.OnClickListener {
    FrameLayout MainContainer;
    ImageView Back, img_square;
    Button Next;
    /**
     * Created with this activity while the object is constructed, before onCreate; onBackPressed
     * is its only user.
     */
    StartAppAd startAppAd = new StartAppAd(FourthGuideActivity.this);

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_guide);

        activity = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("a995d261-7ea5-4649-bb11-176118cc91fd");

        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        new NativeBannerAdsClass(FourthGuideActivity.this, MainContainer, img_square);

        Back = findViewById(R.id.imgBack);
        Next = findViewById(R.id.btnNext);
        Back.setOnClickListener(this);
        Next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this handler and are told apart by their id.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnNext:
                // This is an implicit system intent. A device with no activity for it keeps this
                // screen.
                try {
                    startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back image also routes here through onClick, so both ways out pass through
        // StartAppAd before super finishes the screen and ThirdGuideActivity shows again.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
