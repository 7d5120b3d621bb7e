// Stand-in for AdMob's native express ad view, which the code names only as a field's type.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
