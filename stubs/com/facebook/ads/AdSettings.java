// Stand-in for Facebook's ad settings: test devices change nothing here.
package com.facebook.ads;

public final class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
