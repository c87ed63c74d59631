/*
 * Callback that tells the caller whether an ad load succeeded or failed.
 */
package com.zennora.adsdk.listener;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed();
}
