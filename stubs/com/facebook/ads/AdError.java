// Stand-in for com.facebook.ads.AdError of the Facebook Audience Network SDK (not served): plain stand-in.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
