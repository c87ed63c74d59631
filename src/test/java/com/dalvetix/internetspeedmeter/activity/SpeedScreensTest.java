package com.dalvetix.internetspeedmeter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.manager.HistoryManager;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.mvp.model.SerializableHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpeedScreensTest {

    private static HistoryRecordItem record(long time, long ping) {
        HistoryRecordItem item = new HistoryRecordItem();
        item.setTestTimeStamp(time);
        item.setDelayTime(ping);
        item.setDownloadValue(2500000);
        item.setUploadValue(1500);
        return item;
    }

    private static SpeedResultActivity result(String suggest) {
        SerializableHashMap<String, String> map = new SerializableHashMap<>();
        map.put("suggest", suggest);
        map.put("down", "2.50 ");
        map.put("downUnit", "M/s");
        map.put("up", "500 ");
        map.put("upUnit", "K/s");
        map.put("ping", "23");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedResultActivity.class)
                .putExtra("result", map).putExtra("detail", record(1000, 23));
        return Robolectric.buildActivity(SpeedResultActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void resultShowsValuesAndOpensDetail() throws Exception {
        SpeedResultActivity result = result("2097664");
        idle();
        assertEquals("2.50 M/s", text(result, R.id.tv_down_speed_after_test) + text(result, R.id.tv_down_speed_after_test_unit));
        assertEquals("23", text(result, R.id.tv_ping));
        assertEquals(View.VISIBLE, result.speedLayout.getVisibility());
        result.speedLayout.performClick();

        // The public IP lookup goes to a closed loopback proxy, so it fails as it does offline.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
        ExecutorService lookup = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(lookup);
        try {
            Intent intent = shadowOf(result).getNextStartedActivity();
            SpeedDetailActivity detail = Robolectric.buildActivity(SpeedDetailActivity.class, intent).setup().get();
            lookup.shutdown();
            assertTrue(lookup.awaitTermination(10, TimeUnit.SECONDS));
            idle();
            assertEquals("Ping   23ms", text(detail, R.id.tv_ping));
            assertEquals("Download   2.50M/s", text(detail, R.id.tv_download));
            assertTrue(text(detail, R.id.tv_ip).startsWith("IP   "));
            assertTrue(text(detail, R.id.tv_mac).startsWith("MAC   "));
            assertEquals(detail.getString(R.string.speed_host_unknown), text(detail, R.id.tv_host));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void suggestionBands() {
        String[][] bands = {{"314572", "slow"}, {"314573", "so-so"}, {"2097151", "so-so"},
                {"2097152", "good"}, {"10485760", "fast"}};
        for (String[] band : bands) {
            assertTrue(band[0], result(band[0]).suggestView.getText().toString().contains(band[1]));
        }
    }

    @Test
    public void historyButtonListsNewestFirstAndRowOpensDetail() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SpeedHistoryActivity empty = Robolectric.buildActivity(SpeedHistoryActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.history_activity_empty).getVisibility());

        HistoryManager.getInstance().addRecord(record(1000, 5));
        HistoryManager.getInstance().addRecord(record(2000, 7));
        ActivityController<SpeedMainActivity> controller = Robolectric.buildActivity(SpeedMainActivity.class).setup();
        SpeedMainActivity main = controller.get();
        main.findViewById(R.id.btn_speed_history).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SpeedHistoryActivity history = Robolectric.buildActivity(SpeedHistoryActivity.class, intent).setup().get();
        idle();
        assertEquals(View.GONE, history.findViewById(R.id.history_activity_empty).getVisibility());
        RecyclerView list = history.findViewById(R.id.history_activity_list);
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("7ms", ((TextView) newest.findViewById(R.id.history_activity_item_ping)).getText().toString());
        newest.performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(SpeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2000, ((HistoryRecordItem) detail.getSerializableExtra("detail")).getTestTimeStamp());

        // Recreated, the speed screen refreshes the history tab that its pager restored.
        controller.recreate();
        HistoryManager.getInstance().addRecord(record(3000, 9));
        controller.get().refreshHistory();
        idle();
        assertEquals(3, ((RecyclerView) controller.get().findViewById(R.id.history_activity_list)).getAdapter().getItemCount());
    }

    private static void resolve(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static void assertStarted(Activity a, String action) {
        assertEquals(action, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void speedMainShowsTabsAndMenuOpensWifiPicker() {
        resolve(new Intent("android.net.wifi.PICK_WIFI_NETWORK"), "com.android.settings");
        SpeedMainActivity main = Robolectric.buildActivity(SpeedMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_main);
        assertEquals(2, tabs.getTabCount());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        Toolbar toolbar = main.findViewById(R.id.activity_sliding_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_wifi_list, 0);
        assertStarted(main, "android.net.wifi.PICK_WIFI_NETWORK");
    }

    @Test
    public void ssidAndMeterOpenWifiListAndCardsOpenAppOrStore() {
        resolve(new Intent("android.net.wifi.PICK_WIFI_NETWORK"), "com.android.settings");
        resolve(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.pelnolor.analyzer"),
                "com.pelnolor.analyzer");
        String store = "market://details?id=com.wifibooster.wifisignalbooster";
        resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(store)).setPackage("com.android.vending"), "com.android.vending");
        SpeedMainActivity main = Robolectric.buildActivity(SpeedMainActivity.class).setup().get();
        main.findViewById(R.id.tv_wifi_ssid).performClick();
        assertStarted(main, "android.net.wifi.PICK_WIFI_NETWORK");
        main.findViewById(R.id.fl_speed_test_meter).performClick();
        assertStarted(main, "android.net.wifi.PICK_WIFI_NETWORK");
        main.findViewById(R.id.lv_wifi_analyzer).performClick();
        assertEquals("com.pelnolor.analyzer", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        main.findViewById(R.id.lv_wifi_signal).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
    }
}
