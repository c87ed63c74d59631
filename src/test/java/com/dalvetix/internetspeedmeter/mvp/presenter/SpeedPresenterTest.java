package com.dalvetix.internetspeedmeter.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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

    // Starts a run from the screen's button and, 400 ms in, adds the given bytes to the host's
    // counters; waits for the result screen it opens, with the ping in its values, and for the
    // history to hold `records` records.
    private static Intent run(SpeedMainActivity activity, int rxBytes, int txBytes, int records, Set<String> shown) throws Exception {
        activity.findViewById(R.id.speed_test_button).performClick();
        idle(400);
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + rxBytes);
        ShadowTrafficStats.setTotalTxBytes((int) TrafficStats.getTotalTxBytes() + txBytes);
        Intent result = null;
        for (int i = 0; i < 200 && (result == null || HistoryManager.getInstance().loadRecords() == null
                || HistoryManager.getInstance().loadRecords().size() < records); i++) {
            idle(50);
            shown.add(text(activity, R.id.tv_down_speed_before_test) + text(activity, R.id.tv_down_speed_before_test_unit));
            if (result == null && (result = shadowOf(activity).getNextStartedActivity()) != null) {
                assertNotNull(((SerializableHashMap<String, String>) result.getSerializableExtra("result")).get("ping"));
            }
        }
        idle(400);
        return result;
    }

    @Test
    public void startRunsAgainstLocalServerThenOpensResultAndSaves() throws Exception {
        LoopbackDownloadServer server = new LoopbackDownloadServer(0);
        server.start();
        // The first URL's host takes no more connections, like a host that is down: each of the
        // ping's probes of it waits out its 1 s timeout, so the ping ends after the 2 s speed part,
        // and the download goes on to the second URL.
        ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        List<Socket> queued = new ArrayList<>();
        try {
            while (true) {
                Socket socket = new Socket();
                queued.add(socket);
                socket.connect(full.getLocalSocketAddress(), 300);
            }
        } catch (SocketTimeoutException backlogFull) {
        }
        PreferenceUtil.getInstance().putString("speed_urls",
                "http://127.0.0.1:" + full.getLocalPort() + "/download, http://127.0.0.1:" + server.getPort() + "/download");
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putLong("speed_duration_ms", 2000).apply();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        SpeedMainActivity activity = Robolectric.buildActivity(SpeedMainActivity.class).setup().get();

        // The host's counters over the first second: 2.05 MiB down, 500 Ki bits up.
        Set<String> shown = new HashSet<>();
        Intent result = run(activity, 268698, 64000, 1, shown);
        // The first sample averages no earlier ones.
        assertTrue(shown.toString(), shown.contains("0 B/s"));
        assertTrue(server.getBytesSent() > 0);
        assertEquals("2.05 M/s", text(activity, R.id.tv_down_speed_before_test) + text(activity, R.id.tv_down_speed_before_test_unit));
        assertEquals("500 K/s", text(activity, R.id.tv_up_speed_before_test) + text(activity, R.id.tv_up_speed_before_test_unit));
        assertEquals(127.875f, activity.findViewById(R.id.speed_test_meter_arrow).getRotation(), 0.1f);
        assertEquals(SpeedResultActivity.class.getName(), result.getComponent().getClassName());
        SerializableHashMap<String, String> map = (SerializableHashMap<String, String>) result.getSerializableExtra("result");
        assertEquals("2149584", map.get("suggest"));
        assertEquals(1, HistoryManager.getInstance().loadRecords().size());

        // A second run on the same screen saves its own measurement, newest first.
        assertEquals(SpeedResultActivity.class.getName(), run(activity, 131104, 196608, 2, shown).getComponent().getClassName());
        assertEquals("1.00 M/s", text(activity, R.id.tv_down_speed_before_test) + text(activity, R.id.tv_down_speed_before_test_unit));
        assertEquals("1.50 M/s", text(activity, R.id.tv_up_speed_before_test) + text(activity, R.id.tv_up_speed_before_test_unit));
        server.close();
        full.close();
        ShadowTrafficStats.setTotalRxBytes(-1);
        ShadowTrafficStats.setTotalTxBytes(-1);
        List<HistoryRecordItem> records = HistoryManager.getInstance().loadRecords();
        assertEquals(2, records.size());
        assertEquals(1048832, records.get(0).getDownloadValue(), 0);
        assertEquals(1572864, records.get(0).getUploadValue(), 0);
        assertEquals(2149584, records.get(1).getDownloadValue(), 0);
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
