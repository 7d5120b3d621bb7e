// Stand-in for AdMob's native express ad view.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
