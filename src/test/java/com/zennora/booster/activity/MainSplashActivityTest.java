package com.zennora.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.common.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainSplashActivityTest {

    @Test
    public void countdownOpensMainWithDeviceListAndAddsShortcutOnce() throws Exception {
        Intent launch = new Intent().putExtra("device_list", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        TextView skip = splash.findViewById(R.id.tv_skip);
        // The first tick shows 2; a slow start may already show the second tick's 1.
        String label = skip.getText().toString();
        assertTrue(label, label.equals(splash.getString(R.string.skip, 2)) || label.equals(splash.getString(R.string.skip, 1)));

        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("device_list", false));
        assertTrue(splash.isFinishing());

        assertTrue(PreferenceUtil.getInstance().getBoolean("app_widget_is_shortcut_intalled", false));
        ShortcutManager shortcuts = splash.getSystemService(ShortcutManager.class);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
    }

    @Test
    public void skipTapOpensMainAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
