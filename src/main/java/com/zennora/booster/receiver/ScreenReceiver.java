/*
 * On screen off, opens the lock screen when the lock-screen switch is on, Wi-Fi is connected,
 * Wi-Fi info is available and the stored IS_CHARGING flag is set.
 */
package com.zennora.booster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;

public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // An early exit for every broadcast while the switch is off; the same switch is read again
        // in the condition below.
        if (!PreferenceUtil.getInstance().getBoolean("switch_open_lock_screen", false))
            return;

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // IS_CHARGING defaults to true, so until PowerConnectionReceiver stores a value the
            // device counts as charging.
            if (NetworkUtil.isWifiConnected(context) &&
                    PreferenceUtil.getInstance().getBoolean("switch_open_lock_screen", false) &&
                    PreferenceUtil.getInstance().getBoolean("IS_CHARGING", true)) {

                if (null != NetworkUtil.getWifiInfo(context)) {
                    NavigationUtil.openLockScreen(context);
                }
            }
        }
    }
}
