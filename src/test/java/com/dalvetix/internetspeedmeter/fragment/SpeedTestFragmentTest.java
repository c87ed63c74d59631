package com.dalvetix.internetspeedmeter.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.activity.SpeedMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestFragmentTest {
    private final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    private void resolve(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        packages.addResolveInfoForIntent(intent, info);
    }

    @Test
    public void ssidAndMeterOpenWifiListAndCardsOpenAppOrStore() {
        resolve(new Intent("android.net.wifi.PICK_WIFI_NETWORK"), "com.android.settings");
        resolve(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.pelnolor.analyzer"),
                "com.pelnolor.analyzer");
        resolve(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.wifibooster.wifisignalbooster"))
                .setPackage("com.android.vending"), "com.android.vending");
        SpeedMainActivity activity = Robolectric.buildActivity(SpeedMainActivity.class).setup().get();

        activity.findViewById(R.id.tv_wifi_ssid).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.fl_speed_test_meter).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.lv_wifi_analyzer).performClick();
        assertEquals("com.pelnolor.analyzer", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        activity.findViewById(R.id.lv_wifi_signal).performClick();
        assertEquals("market://details?id=com.wifibooster.wifisignalbooster",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
