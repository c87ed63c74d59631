package com.app.ads.manager;

import android.content.Context;
import android.widget.FrameLayout;

import com.zennora.adsdk.AdLoader;
import com.zennora.adsdk.AdConfig;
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
     * Builds one group per key, in a fixed order, and hands all four to AdLoader in a single call.
     * A new key needs both its own array and its own line here.
     */
    public void registerPlacements(){
        List<AdLoader.AdGroup> groups = new ArrayList<>();
        groups.add(createPlacement("wifi_info", wifiInfoPlacement));
        groups.add(createPlacement("device_info", deviceInfoPlacement));
        groups.add(createPlacement("speed_result", speedResultPlacement));
        groups.add(createPlacement("signal_info", signalInfoPlacement));
        AdLoader.getInstance().setGroups(groups);
    }

    /**
     * A null or empty array still returns a group that has its key set but no ids.
     */
    private AdLoader.AdGroup createPlacement(String key, String[] placement){
        AdLoader.AdGroup adGroup = new AdLoader.AdGroup();
        adGroup.setName(key);
        // Skipping the loop on null avoids a NullPointerException from iterating a null array.
        if (placement != null && placement.length > 0) {
            for (String id : placement) {
                adGroup.addPlatformId(id);
            }
        }
        return adGroup;
    }

    /**
     * The key should match one of the keys registered in registerPlacements.
     */
    public void showAd(Context context, FrameLayout container, String key, WiFiADModel model, boolean openLight, com.zennora.adsdk.listener.AdListener listener) {
        // A null container does nothing. No config is built and the listener is never called.
        if (container != null) {
            AdConfig config = new AdConfig(context);
            config.setContainer(container);
            config.setModel(model);
            config.setPlacementId(key);
            config.setLightAnimation(openLight);
            config.setListener(listener);
            AdLoader.getInstance().loadAd(config);
        }
    }
}
