/*
 * Reads details of the current Wi-Fi connection from WifiManager: the network name, the access
 * point id, the IPv4 address and the link speed. It also turns an RSSI into a signal level from 0
 * to 99. Each method queries the system service on its own, and nothing is kept between calls.
 */
package com.pelnolor.analyzer.utils;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.Locale;

public class WifiUtil {

    public static String getSsid(Context context) {
        // Stays empty when the context, the manager or the connection info is missing, or when the
        // supplicant state is not COMPLETED.
        String ssid = "";
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null && SupplicantState.COMPLETED.equals(wifiInfo.getSupplicantState())) {
                    ssid = wifiInfo.getSSID();
                    if (!TextUtils.isEmpty(ssid)) {
                        // The leading and trailing quotes are removed separately, so "\"Home\""
                        // becomes Home, and a name quoted on one side only loses just that quote.
                        if (ssid.startsWith("\"")) {
                            ssid = ssid.substring(1);
                        }
                        if (ssid.endsWith("\"")) {
                            ssid = ssid.substring(0, ssid.length() - 1);
                        }
                    }
                }
            }
        }
        // A name equal to the text 0x is returned as null instead of as a string.
        if (TextUtils.equals(ssid, "0x")) {
            ssid = null;
        }
        return ssid;
    }

    public static String getBssid(Context context) {
        String bssid = "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wi = wifiManager.getConnectionInfo();
            if (wi != null) {
                bssid = wi.getBSSID();
            }
        }
        return bssid;
    }

    public static String getIpAddress(Context context) {
        String ipAddress = null;
        try {
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return null;
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return null;
            }
            // The address int holds the first octet in its lowest byte, and 0 means there is no
            // address; for example, 0x0101A8C0 formats as 192.168.1.1.
            int i = wifiInfo.getIpAddress();
            if (i == 0) {
                return null;
            }
            ipAddress = String.format(Locale.US, "%d.%d.%d.%d", (i & 0xff),
                    (i >> 8 & 0xff), (i >> 16 & 0xff),
                    (i >> 24 & 0xff));
        } catch (Exception ignored) {
        }
        // Null when the manager, the info or the address is missing, or when an exception was
        // caught.
        return ipAddress;
    }

    public static double getLinkSpeed(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // WifiInfo reports the speed in Mbps as an int, which is widened here to double.
        return info.getLinkSpeed();
    }

    public static int getSignalLevel(int rssi) {
        int level = 0;
        try {
            // An RSSI of Integer.MAX_VALUE gives -1. Any other value is mapped onto 100 levels, 0
            // through 99, and an exception leaves 0.
            level = rssi == Integer.MAX_VALUE ? -1 : WifiManager.calculateSignalLevel(rssi, 100);
        } catch (Exception ignored) {
        }
        return level;
    }

}
