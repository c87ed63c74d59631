/*
 * Static Wi-Fi helpers. They report whether Wi-Fi is connected, the current SSID with its
 * surrounding quotes removed, and the raw connection info. They also turn a bits-per-second value
 * into a short display string.
 */
package com.dalvetix.internetspeedmeter.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class NetworkUtil {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connect = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    public static String getWifiSsid(Context context) {
        if (context == null) {
            return "";
        }

        String ssid = "";

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo curConnectionInfo = wifiManager.getConnectionInfo();
            // The SSID is read only once the supplicant state is COMPLETED; otherwise the empty
            // default is returned.
            if (curConnectionInfo != null && SupplicantState.COMPLETED.equals(curConnectionInfo.getSupplicantState())) {
                ssid = curConnectionInfo.getSSID();
                if (!TextUtils.isEmpty(ssid)) {
                    // The platform wraps a UTF-8 SSID in double quotes, so "\"Home\"" becomes
                    // "Home". A lone leading or trailing quote is removed as well.
                    if (ssid.startsWith("\"")) {
                        ssid = ssid.substring(1);
                    }
                    if (ssid.endsWith("\"")) {
                        ssid = ssid.substring(0, ssid.length() - 1);
                    }
                }
            }
        }

        // An SSID equal to "0x" is returned as null. Callers must therefore handle null as well as
        // "".
        if (TextUtils.equals(ssid, "0x")) {
            ssid = null;
        }

        return ssid;
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            return wm.getConnectionInfo();
        }
        return null;
    }
    /**
     * Steps are decimal (1000). For example, 850 gives "850b/s", 12,400 gives "12Kb/s" and
     * 2,500,000 gives "2.50Mb/s". Zero or negative gives "0Kb/s". String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    public static String formatSpeed(double tmpSpeed) {
        String tmpShow = "0Kb/s";
        if (tmpSpeed <= 0) {
            tmpShow = "0Kb/s";
        } else if (tmpSpeed > 0 && tmpSpeed < 1000) {
            tmpShow = String.format("%.0fb/s", tmpSpeed);
        } else if (tmpSpeed >= 1000 && tmpSpeed < (1000 * 1000)) {
            tmpShow = String.format("%.0fKb/s", tmpSpeed / 1000);
        } else if (tmpSpeed >= (1000 * 1000)) {
            tmpShow = String.format("%.2fMb/s", tmpSpeed / 1000 / 1000);
        }
        return tmpShow;
    }
}
