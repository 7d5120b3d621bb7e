/*
 * Keeps one app-wide set of interstitial ads in static fields, loading from Facebook Audience
 * Network, AdMob and StartApp and showing whichever is ready. RequestAd starts the Facebook and
 * AdMob loads. Each failure callback starts the next fallback: Facebook interstitial, then a
 * Facebook native ad shown in a custom dialog, then StartApp on one side, and AdMob then StartApp
 * on the other, with a StartApp failure ending in CustomLoad. ShowAd switches between a
 * Facebook-first and an AdMob-first order through adCounter. RequestFlag keeps requests from
 * repeating, and the close and dismiss callbacks set it again and reload the network just shown.
 */
package com.garletia.screenmirroringwithtv.AdClass;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAds {

    /**
     * True while a request cycle is active. RequestAd starts loads only while it is false, and the
     * show branches in ShowAd clear it, so the next RequestAd reloads.
     */
    public static boolean RequestFlag = false;
    /**
     * Set true whenever loads start or are re-armed, and false when a network reports a loaded ad,
     * when an ad is shown, or when the chain ends in CustomLoad.
     */
    public static boolean LoadFlag = false;

    private static com.facebook.ads.InterstitialAd FbInterstitial;
    private static NativeAd FbCustomInterstitialAds;
    /**
     * Holds the latest Activity passed to RequestAd or ShowAd. Every loader, dialog and delayed
     * show uses it, so the ads attach to whichever screen called last.
     */
    static Activity mContext;
    private static InterstitialAd AMInterstitial;
    private static StartAppAd StartAppInterstitial;

    private static Dialog dialog;
    private static ProgressDialog progressdialog;
    /**
     * Set once a StartApp load has failed. Nothing in this class clears it, so from then on
     * ShowAd's last branch is always available.
     */
    public static boolean CustomLoadFlag = false;
    /**
     * When true, the next ShowAd takes the Facebook-first order; when false, it takes the
     * AdMob-first order.
     */
    public static boolean adCounter = true;
    private static boolean AMCustomInterstitialFlag = true;
    private static NativeExpressAdView AMCustomInterstitialAdview;
    private static UnifiedNativeAd unifiedNativeAd;

    /**
     * Stores the Activity, then starts both loads only when no request is active, so repeated
     * calls do not replace ads that are still loading.
     */
    public static void RequestAd(Activity context){
        mContext = context;
        if (!RequestFlag)
        {
            RequestFlag = true;
            LoadFlag = true;

            LoadFbInterstitial();

            LoadAMInterstitial();

        }
    }

    /**
     * Example: after RequestAd has loaded both networks, the first ShowAd shows the Facebook
     * interstitial 1.5 s later and sets adCounter to false. When that ad is dismissed, its
     * callback sets RequestFlag and reloads, so the next ShowAd takes the AdMob branch and sets
     * adCounter back to true.
     */
    public static void ShowAd(Activity context){
        mContext = context;

        if(RequestFlag)
        {
      // Alternate between the Facebook and AdMob chains on each call.
      if(adCounter)
       {
            try {


                // An exception here, such as FbInterstitial still being null, lands in the catch.
                // That skips the adCounter update, so the next call tries the Facebook chain again.
                if (FbInterstitial.isAdLoaded()) {

                    // The non-cancelable progress dialog covers the 1500 ms delay before the ad
                    // appears.
                    progressdialog = new ProgressDialog(mContext);
                    progressdialog.setCancelable(false);
                    progressdialog.setTitle("Loading Ads");
                    progressdialog.setMessage("Please Wait");
                    progressdialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(progressdialog != null && progressdialog.isShowing()){
                                progressdialog.dismiss();
                            }

                            // This runs once the delay ends, using the same static FbInterstitial
                            // that was checked before posting.
                            FbInterstitial.show();

                        }
                    },1500);

                    // The flags are cleared at once, while the show is still pending, so a
                    // RequestAd during the delay starts fresh loads.
                    RequestFlag = false;
                    LoadFlag = false;




                }


                else if (FbCustomInterstitialAds != null && FbCustomInterstitialAds.isAdLoaded())
                {

                    progressdialog = new ProgressDialog(mContext);
                    progressdialog.setCancelable(false);
                    progressdialog.setTitle("Loading Ads");
                    progressdialog.setMessage("Please Wait");
                    progressdialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(progressdialog != null && progressdialog.isShowing()){
                                progressdialog.dismiss();
                            }

                            // The full-screen dialog is built only when the delay ends, from the
                            // native ad that was loaded when ShowAd ran.
                            dialog = new Dialog(mContext,R.style.fulldialog);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.custominterstitialdialog);
                            dialog.setCancelable(true);
                            // Any dismissal, whether by the close icon or, since the dialog is
                            // cancelable, by a back press, re-arms the flags and reloads the
                            // Facebook interstitial, not the native ad.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    RequestFlag = true;
                                    LoadFlag = true;
                                    LoadFbInterstitial();
                                }
                            });
                            FrameLayout customViewLayout = dialog.findViewById(R.id.customframelayout);

                            // Set the previous ad inactive.
                            if (FbCustomInterstitialAds != null) {
                                FbCustomInterstitialAds.unregisterView();
                            }


                            // Inflate Native Ad into Container
                            RelativeLayout adView = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.fbcustominterstitial, customViewLayout,false);
                            customViewLayout.addView(adView);

                            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                            ImageView AdClose = adView.findViewById(R.id.closeAd);

                            // The close icon re-arms the flags and then dismisses the dialog, and
                            // the dismiss listener above sets them again and starts the reload.
                            AdClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RequestFlag = true;
                                    LoadFlag = true;
                                    dialog.dismiss();
                                }
                            });
                            // Add adChoices icon
                            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                            AdChoicesView adChoicesView = new AdChoicesView(mContext, FbCustomInterstitialAds, true);
                            adChoicesContainer.addView(adChoicesView, 0);

                            // Set the Text.
                            nativeAdTitle.setText(FbCustomInterstitialAds.getAdvertiserName());
                            nativeAdBody.setText(FbCustomInterstitialAds.getAdBodyText());
                            nativeAdSocialContext.setText(FbCustomInterstitialAds.getAdSocialContext());
                            // INVISIBLE rather than GONE keeps the button's space in the layout
                            // when the ad has no call to action.
                            nativeAdCallToAction.setVisibility(FbCustomInterstitialAds.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdCallToAction.setText(FbCustomInterstitialAds.getAdCallToAction());
                            sponsoredLabel.setText(FbCustomInterstitialAds.getSponsoredTranslation());

                            // Create a list of clickable views
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);

                            // Register the Title and CTA button to listen for clicks.
                            FbCustomInterstitialAds.registerViewForInteraction(
                                    adView,
                                    nativeAdMedia,
                                    nativeAdIcon,
                                    clickableViews);
                            // The dialog appears only after every view has been filled and
                            // registered for clicks.
                            dialog.show();


                        }
                    },1500);

                    // As in the branch above, the flags are cleared at once while the dialog is
                    // still pending.
                    RequestFlag = false;
                    LoadFlag = false;

                }else if(StartAppInterstitial != null && StartAppInterstitial.isReady())
                {
                    RequestFlag = false;
                    LoadFlag = false;
                    ShowStartAppAd();


                }else if (CustomLoadFlag)
                {
                    RequestFlag = false;
                    LoadFlag = false;

                    // CustomShowAd shows nothing itself. It only sets RequestFlag and LoadFlag
                    // back to true right after they were cleared here.
                    CustomShowAd();


                }

                // This is reached after any branch, including when none matched, so the order
                // switches even if nothing was shown. Only an exception in the try skips it.
                adCounter = false;

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }




        }else
       {
           // AMInterstitial is used without a null check here, so this branch relies on
           // LoadAMInterstitial having run first, as RequestAd arranges.
           if (AMInterstitial.isLoaded())

            {

               // AdMob is shown at once, with no progress dialog or delay.
               AMInterstitial.show();

                RequestFlag = false;
                LoadFlag = false;



            }else if (StartAppInterstitial != null && StartAppInterstitial.isReady()) {
               RequestFlag = false;
               LoadFlag = false;
               ShowStartAppAd();

           }else if (CustomLoadFlag)
            {
                RequestFlag = false;
                LoadFlag = false;

                CustomShowAd();


            }


            // This branch has no try, so the order switches back to Facebook-first whatever
            // happened above, unless an exception leaves ShowAd.
            adCounter = true;
        }



        }else
        {
            // With no active request, a show call only marks one as active and starts no load.
            // RequestAd then skips loading until a show branch or a close callback changes the
            // flags.
            RequestFlag =true;
            LoadFlag = true;
        }
    }


    /**
     * Creates a fresh Facebook interstitial on each call, replacing the previous one. A load error
     * falls back to the native ad used by the custom dialog.
     */
    private static void LoadFbInterstitial()
    {
        FbInterstitial = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        FbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                RequestFlag = true;
                // Closing the ad re-arms the flags and loads a replacement at once.
                LoadFlag = true;

                LoadFbInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");

                FbCustomInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only LoadFlag changes here. The ad is shown later, when ShowAd finds isAdLoaded
                // true.
                LoadFlag = false;
                // Ad loaded callback
                Log.e("Facebook", "Ad Loaded successfully");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        });
        FbInterstitial.loadAd();
    }

    /**
     * Builds a new AdMob interstitial on each call. Its listener sends a failed load on to
     * StartApp and answers a close by running this method again.
     */
    private static void LoadAMInterstitial()
    {
        try {
            // If this construction throws, the exception is only printed and AMInterstitial keeps
            // its previous value.
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        String device_id ="YOUR_TEST_DEVICE_ID";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(device_id).build();

        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    LoadFlag = false;
                    Log.e("AllInterOnClick", "Admob Inter Loaded successfully");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    // Both this AdMob failure and the Facebook native failure call LoadStartAppAd,
                    // so whichever fails later replaces the StartAppAd created by the other.
                    LoadStartAppAd();
                    Log.e("Admob", "Ad failed to load");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Closing the ad re-arms the flags and starts a replacement load.
                    RequestFlag = true;
                    LoadFlag = true;
                    LoadAMInterstitial();
                }
            });
        }catch (Exception e)
        {
        }

    }

    /**
     * Second Facebook step, reached only when the Facebook interstitial fails: loads a native ad
     * that ShowAd displays in its custom dialog.
     */
    private static void FbCustomInterstitial()
    {

        FbCustomInterstitialAds = new NativeAd(mContext, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        FbCustomInterstitialAds.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("Error ", "Error");
                try{
                    // A failed native load moves on to StartApp.
                    LoadStartAppAd();

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LoadFlag = false;
                Log.e("AllInterOnClick", "Fb Native Inter Loaded successfully");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression

            }
        });
        FbCustomInterstitialAds.loadAd();
    }

    private static void LoadStartAppAd() {

        // A new StartAppAd replaces the previous one on each call, and a failed load ends the
        // chain in CustomLoad.
        StartAppInterstitial = new StartAppAd(mContext);
        StartAppInterstitial.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                LoadFlag = false;
                Log.e("Activity_Start", "onReceiveAd");


            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Activity_Start", "onFailedToReceiveAd");

                CustomLoad();
            }
        });
    }

    /**
     * Shows the StartApp interstitial loaded by LoadStartAppAd. Both callers in ShowAd check
     * isReady before calling it.
     */
    private static void ShowStartAppAd()
    {
        StartAppInterstitial.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Activity_Start", "adHidden");

                RequestFlag = true;
                LoadFlag = true;

                // The Facebook reload depends on the native fallback object, not on
                // FbInterstitial. It runs only when that native ad exists and is not loaded, so if
                // the Facebook chain never reached its native step, nothing is reloaded here.
                if (FbCustomInterstitialAds != null && ! FbCustomInterstitialAds.isAdLoaded())
                {
                    LoadFbInterstitial();
                }

                // AdMob is reloaded only if its interstitial exists and is not already loaded.
                if (AMInterstitial != null && ! AMInterstitial.isLoaded())
                {
                    LoadAMInterstitial();
                }


            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Activity_Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Activity_Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Activity_Start", "adNotDisplayed");
            }
        });
    }


    /**
     * Ends the load chain after StartApp fails: no network is left loading, and ShowAd's last
     * branch becomes available.
     */
    private static void CustomLoad() {
        LoadFlag = false;

        CustomLoadFlag = true;
    }
    /**
     * Only re-arms RequestFlag and LoadFlag, so after ShowAd clears them in its custom branch they
     * end up true again with no ad shown.
     */
    private static void CustomShowAd() {

        RequestFlag = true;
        LoadFlag = true;

    }





}
