// Stand-in for Facebook Audience Network's settings. No network is asked, so test devices
// change nothing.
package com.facebook.ads;

public final class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
