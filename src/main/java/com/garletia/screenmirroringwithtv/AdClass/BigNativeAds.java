/*
 * Fills a container with one large native ad, trying Facebook Audience Network first, then AdMob,
 * then StartApp. The constructor starts the Facebook load, its onError calls AdMobNativeAd, and
 * AdMob's failure listener calls StartAppNative, so each network is asked only after the one
 * before it reports failure. The container and a placeholder ImageView are passed unchanged down
 * the chain. Whichever network succeeds adds its own view to the container and hides the
 * placeholder. Every load is asynchronous, so the views change in later callbacks, not during
 * these calls.
 */
package com.garletia.screenmirroringwithtv.AdClass;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.garletia.screenmirroringwithtv.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Each instance owns one Facebook native ad. The two static fallbacks keep no state and work only
 * through the views passed to them.
 */
public class BigNativeAds {


    /**
     * Each BigNativeAds keeps its own ad, so onAdLoaded renders the ad this instance loaded.
     */
    public com.facebook.ads.NativeAd mNativeAd;

    /**
     * Loading starts inside the constructor. Success adds a view to NativeContainer, and failure
     * passes the same container and placeholder on to AdMob.
     */
    public BigNativeAds(final Activity context, final ViewGroup NativeContainer, final ImageView imageView)
    {
        mNativeAd = new com.facebook.ads.NativeAd(context, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
        mNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("TAG", "NativeAd ad failed to load: " + adError.getErrorMessage());
                // The AdMob load is still pending when the placeholder is made visible, so the
                // placeholder shows until a later fallback succeeds and hides it.
                AdMobNativeAd(context,NativeContainer,imageView);
                imageView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                View adView = NativeAdView.render(context, mNativeAd, NativeAdView.Type.HEIGHT_300);
                // The view is added without clearing the container first, unlike the AdMob and
                // StartApp paths.
                NativeContainer.addView(adView);
                imageView.setVisibility(View.GONE);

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

    // Results arrive only through the listener above, and nothing is shown synchronously.
    mNativeAd.loadAd();

    }

    /**
     * Second step of the chain: requests one unified native ad from AdMob and, if the load fails,
     * passes the same views to StartAppNative.
     */
    public static void AdMobNativeAd(final Context context, final ViewGroup NativeContainer, final ImageView imageView)
    {


        try{

        // The Activity is needed for its layout inflater. Any other Context throws here, the empty
        // catch at the end swallows it, and neither an ad nor the StartApp fallback follows.
        final Activity activity = (Activity) context;
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

        String device_id ="YOUR_TEST_DEVICE_ID";
        // The request is built with a test device ID registered on it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(device_id).build();
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The ad layout is in ad_unified.xml in the res/layout folder
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);


                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setVisibility(View.VISIBLE);
                // The ad's first image asset is used as the media view's background drawable.
                mediaView.setBackground(ad.getImages().get(0).getDrawable());
                // Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                ((TextView) adView.getBodyView()).setText(ad.getBody());
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

                // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
                // check before trying to display them.
                if (ad.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            ad.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                // Price, store, rating and advertiser all follow the icon's pattern: the view is
                // hidden with GONE when the ad lacks that asset, and filled and made VISIBLE
                // otherwise.
                if (ad.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(ad.getPrice());
                }

                if (ad.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(ad.getStore());
                }

                if (ad.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(ad.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (ad.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adView.setNativeAd(ad);
                // The animation is loaded with the Facebook SDK's application context, so this
                // callback relies on that SDK having been initialised.
                Animation slide_down = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                        R.anim.slidedown);
                NativeContainer.startAnimation(slide_down);
                // Anything already in the container, such as an earlier ad, is removed first, so
                // the container holds only this ad view.
                NativeContainer.removeAllViews();
                imageView.setVisibility(View.GONE);
                NativeContainer.addView(adView);

            }
        });


        // A failed load moves on to StartApp with the same views. No other fallback follows
        // StartApp.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to a StartApp native ad.
                StartAppNative(context,NativeContainer,imageView);
            }
        }).build();

        adLoader.loadAd(adRequest);

        }catch (Exception e) {

        }
    }


    /**
     * Last step of the chain: asks StartApp for a single native ad with bitmaps downloaded
     * automatically, then fills sp_native_ad_layout with its image, title, description and rating.
     */
    public static void StartAppNative(final Context ctx, final ViewGroup NativeContainer, final ImageView imageView)
    {
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(ctx);
        AdEventListener listener = new AdEventListener(){
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad receivedAd) {
                Animation slide_down = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                        R.anim.slidedown);
                // The slide-down starts before the ad list is checked, so the container animates
                // even when the list is empty and the method returns without adding a view.
                NativeContainer.startAnimation(slide_down);

                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                NativeAdDetails ad = null;
                if (ads.size() > 0) {
                    ad = ads.get(0);
                }

                // With no ad in the result, the container and placeholder are left as they were.
                if(ad == null){
                    return;
                }

                View adView = LayoutInflater.from(ctx).inflate(R.layout.sp_native_ad_layout, null);

                ImageView imgFreeApp = adView.findViewById(R.id.imgFreeApp);
                TextView txtFreeApp = adView.findViewById(R.id.txtFreeApp);
                TextView txtDesc = adView.findViewById(R.id.txtDesc);

                Button native_ad_call_to_action = adView.findViewById(R.id.native_ad_call_to_action);
                RatingBar ratingBar = adView.findViewById(R.id.ratingBar);

                // The bitmap is available because the preferences below ask StartApp to download
                // it automatically.
                imgFreeApp.setImageBitmap(ad.getImageBitmap());
                txtFreeApp.setText(ad.getTitle());
                txtDesc.setText(ad.getDescription());
                ratingBar.setRating(ad.getRating());
                // The container is cleared before the ad view is added, the same order used on the
                // AdMob path.
                NativeContainer.removeAllViews();
                imageView.setVisibility(View.GONE);
                NativeContainer.addView(adView);

                //this method will register the ad click
                ad.registerViewForInteraction(NativeContainer);

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad receivedAd) {

            }
        };

        // Exactly one ad is requested. The primary image size value is passed to StartApp as it
        // stands.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2),  listener);

    }


}
