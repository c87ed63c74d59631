package com.zennora.booster.presenter.contract;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.fragment.contract.DeviceScanView;

/**
 * Scans the Wi-Fi network for devices and reports them to the attached view.
 */
public interface DeviceScanPresenter {

    void attach(BaseActivity activity, DeviceScanView view);

    void startScan();

    void destroy();
}
