package com.pelnolor.analyzer.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.pelnolor.analyzer.AppResources;

public class ActivityUtils {

    /**
     * Opens the Wi-Fi list (the app's one Wi-Fi list opener).
     */
    public static void openWifiList(Activity activity) {
        SettingsUtils.openSettings(activity);
    }

    /**
     * A tap on the analyzer tab's header opens the Wi-Fi list.
     */
    public static void handleHeaderClick(Activity activity) {
        SettingsUtils.openSettings(activity);
    }

    /**
     * Explains the channel chart and the channel rating in a dialog.
     */
    public static void showInfo(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(AppResources.StringResources.analyzer_info_title)
                .setMessage(AppResources.StringResources.analyzer_info_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
