package com.pelnolor.analyzer.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.pelnolor.analyzer.AppResources;

public class ActivityUtils {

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
