package com.zennora.booster.presenter.contract;

import com.zennora.booster.fragment.callback.WifiInfoListener;

/**
 * Delivers the Wi-Fi tab's traffic and signal samples to its listener between start and stop.
 */
public interface WifiInfoPresenter {

    void setListener(WifiInfoListener listener);

    void start();

    void stop();
}
