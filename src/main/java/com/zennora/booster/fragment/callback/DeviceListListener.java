/*
 * Callback that receives a loaded list of RouterInfo devices.
 */
package com.zennora.booster.fragment.callback;

import com.zennora.booster.data.router.RouterInfo;

import java.util.ArrayList;

public interface DeviceListListener {

    void onDevicesLoaded(ArrayList<RouterInfo> devices);
}
