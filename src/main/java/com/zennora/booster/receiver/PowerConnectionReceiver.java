/*
 * Handles power and battery broadcasts by recording in preferences whether the device is charging.
 * When charging on Wi-Fi with the lock-screen switch on, it stores true and opens the lock screen
 * through NavigationUtil. Before that, the system keyguard is disabled only if no secure lock is
 * set. Any other broadcast, and any charging one that fails these checks, stores IS_CHARGING as
 * false, which ScreenReceiver reads.
 */
package com.zennora.booster.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class PowerConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();

        // BATTERY_CHANGED (sticky, so also received on registering) counts as charging only when
        // plugged in.
        boolean isCharging = Intent.ACTION_POWER_CONNECTED.equals(action) || Intent.ACTION_BATTERY_CHANGED.equals(action) && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        if (isCharging) {

            // Both a non-null Wi-Fi info and the lock-screen switch are required; if either fails,
            // control falls through to storing false.
            if (null != NetworkUtil.getWifiInfo(context) && PreferenceUtil.getInstance().getBoolean("switch_open_lock_screen", false)) {
                lockIfSecure(context);

                PreferenceUtil.getInstance().putBoolean("IS_CHARGING", true);
                NavigationUtil.openLockScreen(context);
                // Returning here skips the false write below.
                return;
            }
        }

        PreferenceUtil.getInstance().putBoolean("IS_CHARGING", false);
    }

    /**
     * Disables the keyguard only when no secure lock is set, so a PIN, pattern or password lock
     * stays in place. API 16 and later ask KeyguardManager; older versions use the reflective
     * check.
     */
    private void lockIfSecure(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            KeyguardManager keyguardService = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardService.isKeyguardSecure()) {
                disableKeyguard(context);
            }
        } else {

            if (!isSecureLockEnabled()) {
                disableKeyguard(context);
            }
        }
    }

    /**
     * Reads the secure-lock state through reflection on an internal platform class. Any failure
     * leaves the result true, which keeps the keyguard enabled.
     */
    public boolean isSecureLockEnabled() {

        boolean isSecure = true;
        try {
            Class<?> lockPatternUtilsClass = Class.forName("com.android.internal.widget.LockPatternUtils");
            Constructor cons = lockPatternUtilsClass.getConstructor(Context.class);
            cons.setAccessible(true);
            Object lockPatternUtils = cons.newInstance(this);
            Method isSecureMethod = lockPatternUtilsClass.getMethod("isSecure");
            isSecure = ((Boolean) isSecureMethod.invoke(lockPatternUtils)).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSecure;
    }

    /**
     * Uses the deprecated KeyguardLock API; any error is logged and otherwise ignored.
     */
    public void disableKeyguard(Context context) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock keyguardlock = keyguardManager.newKeyguardLock("");
            keyguardlock.disableKeyguard();
        } catch (Exception ignored) {
            LogUtil.logError(Log.getStackTraceString(ignored));
        }
    }
}
