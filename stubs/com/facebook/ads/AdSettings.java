// Stand-in for com.facebook.ads.AdSettings of the Facebook Audience Network SDK (not served): plain stand-in.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
