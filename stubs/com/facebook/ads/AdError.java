// Stand-in for com.facebook.ads.AdError of the Facebook Audience Network SDK (not served): plain stand-in.
package com.facebook.ads;

public class AdError {
    public AdError(int errorCode, String errorMessage) {
    }
}
