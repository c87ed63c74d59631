package com.zennora.booster;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvetix.internetspeedmeter.AppContext;
import com.pelnolor.analyzer.utils.AppContextHolder;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.receiver.PowerConnectionReceiver;
import com.zennora.booster.receiver.ScreenReceiver;

/**
 * Gives the context holders of the three modules their context and registers the charging and
 * screen-off receivers, which the system does not deliver to receivers of the manifest.
 */
public class RouterApplication extends Application {
    private static RouterApplication instance;

    public static RouterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.getInstance().setContext(this);
        AppContextHolder.setContext(this);
        PreferenceUtil.init(this);

        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(new PowerConnectionReceiver(), powerFilter);
        registerReceiver(new ScreenReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * Called when the main screen is destroyed. The receivers stay registered for the life of the
     * process, so the lock screen still opens after the main screen is gone; nothing else is held.
     */
    public void release() {
    }
}
