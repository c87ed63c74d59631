package com.dalvetix.internetspeedmeter.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.activity.SpeedMainActivity;
import com.dalvetix.internetspeedmeter.activity.SpeedResultActivity;
import com.dalvetix.internetspeedmeter.manager.HistoryManager;
import com.dalvetix.internetspeedmeter.mvp.model.SerializableHashMap;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.traffic.server.LoopbackDownloadServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SpeedPresenterTest {

    private static void idle(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(SpeedMainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void startRunsAgainstLocalServerThenOpensResultAndSaves() throws Exception {
        LoopbackDownloadServer server = new LoopbackDownloadServer(0);
        server.start();
        PreferenceUtil.getInstance().putString("speed_urls", "http://127.0.0.1:" + server.getPort() + "/download");
        PreferenceUtil.getInstance().putLong("speed_duration_ms", 2000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        SpeedMainActivity activity = Robolectric.buildActivity(SpeedMainActivity.class).setup().get();

        TrafficStats.getTotalRxBytes();
        activity.findViewById(R.id.speed_test_button).performClick();
        idle(400);
        // The host's counters over the first second: 2 MiB + 512 bits down, 500 Ki bits up.
        ShadowTrafficStats.setTotalRxBytes(1000 + 262208);
        ShadowTrafficStats.setTotalTxBytes(1000 + 64000);
        Set<String> shown = new HashSet<>();
        Intent result = null;
        for (int i = 0; i < 200 && (result == null || HistoryManager.getInstance().loadRecords() == null); i++) {
            idle(50);
            shown.add(text(activity, R.id.tv_down_speed_before_test) + text(activity, R.id.tv_down_speed_before_test_unit));
            if (result == null) {
                result = shadowOf(activity).getNextStartedActivity();
            }
        }
        // The first sample averages no earlier ones.
        assertTrue(shown.toString(), shown.contains("0 B/s"));
        idle(400);
        server.close();
        ShadowTrafficStats.setTotalRxBytes(-1);
        ShadowTrafficStats.setTotalTxBytes(-1);
        assertTrue(server.getBytesSent() > 0);
        assertEquals("2.50 M/s", text(activity, R.id.tv_down_speed_before_test) + text(activity, R.id.tv_down_speed_before_test_unit));
        assertEquals("500 K/s", text(activity, R.id.tv_up_speed_before_test) + text(activity, R.id.tv_up_speed_before_test_unit));
        assertEquals(127.5f, activity.findViewById(R.id.speed_test_meter_arrow).getRotation(), 0.1f);
        assertEquals(SpeedResultActivity.class.getName(), result.getComponent().getClassName());
        SerializableHashMap<String, String> map = (SerializableHashMap<String, String>) result.getSerializableExtra("result");
        assertEquals("2097664", map.get("suggest"));
        assertEquals(1, HistoryManager.getInstance().loadRecords().size());
    }

    @Test
    public void meterAngleBands() throws Exception {
        Method gauge = SpeedTestPresenter.class.getDeclaredMethod("updateSpeedGauge", View.class, long.class);
        gauge.setAccessible(true);
        SpeedTestPresenter presenter = new SpeedTestPresenter();
        View arrow = new View(RuntimeEnvironment.getApplication());
        long[] bitsPerSecond = {0, 65536, 196608, 1048576, 10485760, 104857599, 104857600};
        float[] angles = {-30, 0, 45, 120, 180, 210, 210};
        for (int i = 0; i < angles.length; i++) {
            gauge.invoke(presenter, arrow, bitsPerSecond[i]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals("at " + bitsPerSecond[i], angles[i], arrow.getRotation(), 0.01f);
        }
    }
}
