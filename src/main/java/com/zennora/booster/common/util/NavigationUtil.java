package com.zennora.booster.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnolor.analyzer.activity.SignalStrengthActivity;
import com.zennora.booster.activity.AboutActivity;
import com.zennora.booster.activity.FeedbackActivity;
import com.zennora.booster.activity.FragmentHostActivity;
import com.zennora.booster.activity.HelpActivity;
import com.zennora.booster.activity.LockScreenActivity;
import com.zennora.booster.activity.MainActivity;
import com.zennora.booster.activity.RouterSettingActivity;
import com.zennora.booster.activity.SettingActivity;
import com.zennora.booster.activity.WifiInfoActivity;
import com.zennora.booster.activity.spy.FastAnimationActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Opens the app's screens. Each method starts one screen from the given activity.
 */
public class NavigationUtil {

    public static void toMain(Activity activity, boolean showDeviceList) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("device_list", showDeviceList);
        activity.startActivity(intent);
    }

    public static void toSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void toHelp(Activity activity) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    public static void toAboutUs(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    public static void toFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    public static void toPrivacy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }

    public static void toDeviceList(Activity activity) {
        activity.startActivity(new Intent(activity, FragmentHostActivity.class));
    }

    public static void openWhoUsesWifi(Activity activity) {
        toDeviceList(activity);
    }

    public static void openRouterPassword(Activity activity) {
        Intent intent = new Intent(activity, FragmentHostActivity.class);
        intent.putExtra("fragment", "password");
        activity.startActivity(intent);
    }

    public static void toQuickScan(Activity activity, boolean fromToolbar) {
        activity.startActivity(new Intent(activity, FastAnimationActivity.class));
    }

    public static void openWifiInfo(Activity activity) {
        activity.startActivity(new Intent(activity, WifiInfoActivity.class));
    }

    public static void openSignalStrength(Activity activity) {
        SignalStrengthActivity.start(activity);
    }

    public static void openRouterSetting(Activity activity) {
        activity.startActivity(new Intent(activity, RouterSettingActivity.class));
    }

    /**
     * Called from the receivers, so the screen starts in a new task.
     */
    public static void openLockScreen(Context context) {
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
