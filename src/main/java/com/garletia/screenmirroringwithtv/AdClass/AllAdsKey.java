/*
 * Every action builds an intent from the running package name and string resources and starts it
 * from the given activity; Rate and MoreApp differ only in the store page path they hand to
 * OpenStore.
 */
package com.garletia.screenmirroringwithtv.AdClass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.garletia.screenmirroringwithtv.R;

/** The start screen's share, rate and more-apps tiles; store pages fall back to the web. */
public class AllAdsKey {

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser's title is the share string, and the user picks the target app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static void Rate(Activity activity) {
        OpenStore(activity, "details?id=" + activity.getPackageName());
    }

    public static void MoreApp(Activity activity) {
        OpenStore(activity, "search?q=pub:" + activity.getString(R.string.publisher));
    }

    private static void OpenStore(Activity activity, String page) {
        try {
            // Without an app that takes market: links this throws ActivityNotFoundException, and
            // the catch retries the same page, e.g. details?id=<package>, under the Play web
            // address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
