package com.zennora.booster.fragment.contract;

import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

/**
 * Told of a device scan's progress. Every call but onScanStarted and showRescanToast may come off
 * the UI thread.
 */
public interface DeviceScanView {

    void onScanStarted();

    /**
     * found: the devices online now; known: the devices seen before this scan.
     */
    void onScanFinished(List<HostInfo> found, List<HostInfo> known);

    void onDevicesUpdated(List<HostInfo> found, List<HostInfo> known);

    void onNewDeviceFound();

    void showRescanToast();
}
