/*
 * Contract for an ad network: setRequest must be called before start, which begins the load.
 */
package com.zennora.adsdk.network.base;

import com.zennora.adsdk.AdRequest;

public interface AdAdapter {
    void setRequest(AdRequest request);

    void start();
}
