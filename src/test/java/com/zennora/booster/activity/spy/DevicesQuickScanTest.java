package com.zennora.booster.activity.spy;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevicesQuickScanTest {

    @Before
    public void setUp() {
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = 0x0100007F; // 127.0.0.1, low byte first
        dhcpInfo.netmask = 0xF8FFFFFF; // 255.255.255.248: 127.0.0.1 to .6
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);
    }

    private FastAnimationActivity scan() throws InterruptedException {
        FastAnimationActivity activity = Robolectric.buildActivity(FastAnimationActivity.class).setup().get();
        View result = activity.findViewById(R.id.card_widget_result);
        for (int i = 0; i < 400 && result.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(FastAnimationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quickScanShowsCountsAndOpensDeviceList() throws InterruptedException {
        FastAnimationActivity activity = scan();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_widget_scanning).getVisibility());
        assertEquals("6", text(activity, R.id.tv_new_devices));
        assertEquals("6", text(activity, R.id.tv_stranger_devices));
        assertEquals("0", text(activity, R.id.tv_known_devices));

        activity.findViewById(R.id.ll_widget_go_detail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("device_list", false));
        assertTrue(activity.isFinishing());
    }

    /** The devices of one scan are kept as known for the next. */
    @Test
    public void devicesFoundOnceAreKnownNextTime() throws InterruptedException {
        scan();
        FastAnimationActivity activity = scan();
        assertEquals("0", text(activity, R.id.tv_new_devices));
        assertEquals("6", text(activity, R.id.tv_known_devices));
    }
}
