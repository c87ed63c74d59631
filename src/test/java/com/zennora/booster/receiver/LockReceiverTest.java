package com.zennora.booster.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zennora.booster.activity.LockScreenActivity;
import com.zennora.booster.activity.SettingActivity;
import com.zennora.booster.common.util.PreferenceUtil;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class LockReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void given(boolean switchOn, boolean wifi) {
        PreferenceUtil.getInstance().putBoolean("switch_open_lock_screen", switchOn);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        if (wifi) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID("\"HomeNet\"");
            shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
            shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        }
    }

    /** Broadcasts as the system would to the receivers RouterApplication registered; returns the activity opened. */
    private Intent send(Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            app.sendStickyBroadcast(intent);
        } else {
            app.sendBroadcast(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent battery(int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void pluggingInOnWifiOpensLockScreenAndSwipeClosesIt() {
        given(true, true);
        Intent opened = send(battery(BatteryManager.BATTERY_PLUGGED_AC));
        assertEquals(LockScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, opened).setup().get();
        View root = lock.findViewById(android.R.id.content);
        assertEquals("80%", ((TextView) lock.findViewById(R.id.tv_battery_text)).getText().toString());
        assertTrue(((TextView) lock.findViewById(R.id.tv_title_info)).getText().toString().contains("HomeNet"));

        lock.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        drag(root, 20, 30); // a short drag springs back
        assertFalse(lock.isFinishing());
        drag(root, 20, root.getWidth() - 20);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void screenOffWhileChargingOpensLockScreen() {
        given(true, true);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(LockScreenActivity.class.getName(), send(new Intent(Intent.ACTION_SCREEN_OFF)).getComponent().getClassName());
    }

    @Test
    public void switchOffOpensNothing() {
        given(false, true);
        assertNull(send(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertNull(send(new Intent(Intent.ACTION_SCREEN_OFF)));
    }

    @Test
    public void notConnectedOpensNothing() {
        given(true, false);
        assertNull(send(new Intent(Intent.ACTION_SCREEN_OFF)));
    }

    @Test
    public void notChargingOpensNothing() {
        given(true, true);
        assertNull(send(battery(0)));
        assertNull(send(new Intent(Intent.ACTION_SCREEN_OFF)));
    }
}
