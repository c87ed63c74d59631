package com.zennora.booster.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.pelnolor.analyzer.activity.SignalStrengthActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.FragmentHostActivity;
import com.zennora.booster.activity.MainActivity;
import com.zennora.booster.activity.RouterSettingActivity;
import com.zennora.booster.activity.WifiInfoActivity;
import com.zennora.booster.common.util.ThrottleHelper;
import com.zennora.booster.data.bean.GeoPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiTabTest {

    private MainActivity activity;

    private WiFiInfoFragment fragment;

    @Before
    public void setUp() {
        // The tap throttle is process-wide and each test's clock starts again from zero.
        ReflectionHelpers.setStaticField(ThrottleHelper.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WiFiInfoFragment) fragment = (WiFiInfoFragment) f;
        }
    }

    private LineDataSet dataSet(int chartId, int index) {
        return ((LineChart) fragment.getView().findViewById(chartId)).getData().getDataSetByIndex(index);
    }

    @Test
    public void tabShowsNameAndChartsMoveWithEachSample() {
        ShadowWifiManager.setSignalLevelInPercent(0.66f); // 0.66 * 99 -> level 65
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + 192); // 1536 bits
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(getMainLooper()).idle();

        assertEquals("Home connected", ((TextView) fragment.getView().findViewById(R.id.tv_wifi_name)).getText().toString());
        LineDataSet signal = dataSet(R.id.signal_chart, 0);
        assertEquals(20, signal.getEntryCount());
        assertEquals(65f, signal.getEntryForIndex(19).getY(), 0f);
        assertEquals("Signal:65%", signal.getLabel());
        assertEquals(ContextCompat.getColor(activity, R.color.nornal_signal), signal.getColor());
        LineDataSet download = dataSet(R.id.traffic_chart, 0);
        assertEquals(60, download.getEntryCount());
        assertEquals(1536f, download.getEntryForIndex(59).getY(), 0f);
        assertEquals("Download:1.5 Kb/s", download.getLabel());
        assertEquals("Upload:0 b/s", dataSet(R.id.traffic_chart, 1).getLabel());
    }

    @Test
    public void signalColourFollowsLevelBands() {
        int[][] bands = {{81, R.color.colorPrimary}, {80, R.color.nornal_signal}, {21, R.color.nornal_signal}, {20, R.color.bad_signal}};
        for (int[] band : bands) {
            GeoPoint point = new GeoPoint();
            point.accuracy = band[0];
            fragment.onWifiInfoChanged(point);
            shadowOf(getMainLooper()).idle();
            assertEquals("level " + band[0], ContextCompat.getColor(activity, band[1]), dataSet(R.id.signal_chart, 0).getColor());
        }
    }

    @Test
    public void formatSpeedStepsUnitsBy1024() {
        assertEquals("1,023 b/s", fragment.formatSpeed(1023));
        assertEquals("1 Kb/s", fragment.formatSpeed(1024));
        assertEquals("1.5 Kb/s", fragment.formatSpeed(1536));
        assertEquals("1 Mb/s", fragment.formatSpeed(1024 * 1024));
    }

    // Taps a view once the throttle window of the previous tap has passed.
    private Intent tap(int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        fragment.getView().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(int id, Class<?> screen) {
        assertEquals(screen.getName(), tap(id).getComponent().getClassName());
    }

    private void addActivity(ComponentName component, String action, String category, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        if (scheme != null) filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void cardsOpenTheirScreensOrApps() {
        assertOpens(R.id.cv_wifi_info, WifiInfoActivity.class);
        assertOpens(R.id.tv_wifi_name, WifiInfoActivity.class);
        assertOpens(R.id.cv_traffic, WifiInfoActivity.class);
        assertOpens(R.id.cv_signal_strength, SignalStrengthActivity.class);
        assertOpens(R.id.cv_wifi_signal, SignalStrengthActivity.class);
        assertOpens(R.id.cv_router_setting, RouterSettingActivity.class);
        assertEquals("password", tap(R.id.cv_router_pwd).getStringExtra("fragment"));
        Intent who = tap(R.id.cv_wifi_who);
        assertEquals(FragmentHostActivity.class.getName(), who.getComponent().getClassName());
        assertNull(who.getStringExtra("fragment"));

        // Not installed: the store page; installed: the app itself.
        addActivity(new ComponentName("com.android.vending", "Store"), Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "market");
        assertEquals("market://details?id=com.dalvetix.internetspeedmeter", tap(R.id.cv_speed_test).getDataString());
        ComponentName analyzer = new ComponentName("com.pelnolor.analyzer", "com.pelnolor.analyzer.Main");
        addActivity(analyzer, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        assertEquals(analyzer, tap(R.id.cv_wifi_analyzer).getComponent());
    }

    @Test
    public void secondTapWithinThrottleWindowIsDropped() {
        tap(R.id.cv_wifi_info);
        fragment.getView().findViewById(R.id.cv_wifi_info).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
