package com.app.ads.manager;

import android.content.Context;
import android.widget.FrameLayout;

import com.zennora.adsdk.b_2;
import com.zennora.adsdk.c_2;
import com.zennora.adsdk.consts.WiFiADModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. Placement registration and ad display both go through the same instance.
 */
public class AdManager {
    // Placement ids registered under the "wifi_info" key
    private static final String[] wifiInfoPlacement = {"YOUR_PLACEMENT_ID_WIFI_INFO"};

    // Placement ids registered under the "device_info" key
    private static final String[] deviceInfoPlacement = {"YOUR_PLACEMENT_ID_DEVICE_INFO"};

    // Placement ids registered under the "speed_result" key
    private static final String[] speedResultPlacement = {"YOUR_PLACEMENT_ID_SPEED_RESULT"};
    // Placement ids registered under the "signal_info" key
    private static final String[] signalInfoPlacement = {"YOUR_PLACEMENT_ID_SIGNAL_INFO"};

    private static AdManager instance;
    private AdManager() {}
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Builds one group per key, in a fixed order, and hands all four to b_2.a() in a single call.
     * A new key needs both its own array and its own line here.
     */
    public void registerPlacements(){
        List<b_2.b> groups = new ArrayList<>();
        groups.add(createPlacement("wifi_info", wifiInfoPlacement));
        groups.add(createPlacement("device_info", deviceInfoPlacement));
        groups.add(createPlacement("speed_result", speedResultPlacement));
        groups.add(createPlacement("signal_info", signalInfoPlacement));
        b_2.a().a(groups);
    }

    /**
     * A null or empty array still returns a group that has its key set but no ids.
     */
    private b_2.b createPlacement(String key, String[] placement){
        b_2.b adGroup = new b_2.b();
        adGroup.a(key);
        // Skipping the loop on null avoids a NullPointerException from iterating a null array.
        if (placement != null && placement.length > 0) {
            for (String id : placement) {
                adGroup.b(id);
            }
        }
        return adGroup;
    }

    /**
     * The key should match one of the keys registered in registerPlacements.
     */
    public void showAd(Context context, FrameLayout container, String key, WiFiADModel model, boolean openLight, com.zennora.adsdk.b.a listener) {
        // A null container does nothing. No config is built and the listener is never called.
        if (container != null) {
            c_2 config = new c_2(context);
            config.a(container);
            config.a(model);
            config.a(key);
            config.b(openLight);
            config.a(listener);
            b_2.a().a(config);
        }
    }
}
