package com.dalvetix.internetspeedmeter.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.dalvetix.internetspeedmeter.R;

/**
 * The one Wi-Fi list opener of the app.
 */
public class SettingsUtils {

    /**
     * Tries the Wi-Fi picker action first, then the general Wi-Fi settings. It shows a toast if
     * neither resolves. Checking resolveActivity avoids ActivityNotFoundException.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            if (wifiSettingsIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(wifiSettingsIntent);
            } else {
                ToastUtil.showToastResId(R.string.wifi_list_not_found);
            }
        }
    }
}
