package com.zennora.booster.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class AppUtil {

    /**
     * Called by the splash screen at start. RouterApplication already set the context holders and
     * preferences, so nothing is left to set up here.
     */
    public static void initialize(Context context) {
    }

    /**
     * Shares the app's store address through the system's share sheet.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
