/*
 * Callbacks for a host scan: start, found and updated hosts each with the full list so far, finish
 * and failure.
 */
package com.zennora.booster.fragment.callback;

import com.zennora.netdiscovery.data.HostInfo;

import java.util.List;

public interface HostScanListener {

    void onScanStarted();

    void onHostsFound(List<HostInfo> hosts, List<HostInfo> allHosts);

    void onHostsUpdated(List<HostInfo> updateHosts, List<HostInfo> allHosts);

    void onScanFinished();

    void onScanFailed();
}
