// Stand-in for StartApp's ad. No network answers here: each load gets no ad, later, on
// the main looper.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class Ad {

    protected final Context context;

    public Ad(Context context) {
        this.context = context;
    }

    protected void answerNoAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailedToReceiveAd(Ad.this);
                }
            }
        });
    }
}
