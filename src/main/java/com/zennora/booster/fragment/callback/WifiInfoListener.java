/*
 * Callback taking each new GeoPoint status; WiFiInfoFragment implements it to redraw its charts.
 */
package com.zennora.booster.fragment.callback;

import com.zennora.booster.data.bean.GeoPoint;

public interface WifiInfoListener {

    void onWifiInfoChanged(GeoPoint wifiStatus);
}
