/*
 * Runs a waterfall over named groups of platform ids. loadAd finds the group whose name equals the
 * config's placement id, then loadPlatform tries its ids one at a time through AdRequest and
 * FacebookAdapter. A failure moves on to the next id, and the first success goes to the config's
 * listener. When the last id fails, that is reported as one overall failure. The groups list is
 * shared state of the single instance and must be set before loading.
 */
package com.zennora.adsdk;

import android.text.TextUtils;

import com.zennora.adsdk.listener.AdListener;
import com.zennora.adsdk.network.FacebookAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach the
     * loader.
     */
    private static AdLoader instance = new AdLoader();
    private List<AdGroup> groups = new ArrayList<>();

    public static AdLoader getInstance() {
        return instance;
    }

    private AdLoader() { }

    /**
     * Until groups are set the list is empty, so loadAd finds no group and does nothing.
     */
    public void setGroups(List groups) {
        this.groups = groups;
    }

    public void loadAd(AdConfig config) {
        if (config != null && !TextUtils.isEmpty(config.getPlacementId())) {
            AdGroup group = findGroup(config.getPlacementId());
            if (group != null) {
                loadGroup(group, config);
            }
        }
    }

    /**
     * Linear scan that returns the first group whose name equals the id, so a later group with a
     * duplicate name is never reached.
     */
    private AdGroup findGroup(String name) {
        for (AdGroup group : groups) {
            if (group.getName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    private void loadGroup(AdGroup group, AdConfig config) {
        // A group with null or empty ids is skipped, and the listener is then never called.
        if (group.getPlatformIds() != null && group.getPlatformIds().size() > 0) {
            loadPlatform(config, group.getPlatformIds(), 0);
        }
    }

    /**
     * Each id becomes the placement id of a new AdRequest. For ids [a, b]: a fails, so index 1
     * loads b; b fails, and since 1 + 1 >= 2, notifyAdFailed runs once.
     */
    void loadPlatform(final AdConfig config, final List<String> platformIds, final int index) {
        new AdRequest(platformIds.get(index))
                .setConfig(config)
                .setListener(new AdListenerAdapter() {
                    @Override
                    public void onAdFailed() {
                        if (index + 1 >= platformIds.size()) {
                            notifyAdFailed(config);
                        } else {
                            loadPlatform(config, platformIds, index + 1);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        notifyAdLoaded(config);
                    }
                })
                .load(FacebookAdapter.class);
    }

    void notifyAdLoaded(AdConfig config) {
        if (config.getListener() != null) {
            config.getListener().onAdLoaded();
        }
    }

    void notifyAdFailed(AdConfig config) {
        if (config.getListener() != null) {
            config.getListener().onAdFailed();
        }
    }

    class AdListenerAdapter implements AdListener {
        @Override
        public void onAdLoaded() {}

        @Override
        public void onAdFailed() {}
    }

    /**
     * A named list of platform ids in try order. The list is created on the first add, so
     * getPlatformIds returns null until then.
     */
    public static class AdGroup {
        private String name;
        private List<String> platformIds;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getPlatformIds() {
            return platformIds;
        }

        public void addPlatformId(String platformId) {
            if (this.platformIds == null) {
                this.platformIds = new ArrayList<>();
            }
            this.platformIds.add(platformId);
        }
    }
}
