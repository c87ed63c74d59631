package com.zennora.traffic.config;

import android.content.res.Resources;

import com.dalvetix.internetspeedmeter.AppContext;
import com.dalvetix.internetspeedmeter.R;
import com.zennora.booster.common.util.PreferenceUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Settings of a speed test. Each is read from the app's preferences under the key of the same
 * name, and falls back to the resource of that name: speed_urls (comma-separated download URLs),
 * speed_duration_ms and speed_interval_ms (longs).
 */
public class SpeedConfig {
    private static SpeedConfig instance;

    public static synchronized SpeedConfig getInstance() {
        if (instance == null) {
            instance = new SpeedConfig();
        }
        return instance;
    }

    private Resources getResources() {
        return AppContext.getInstance().getContext().getResources();
    }

    /**
     * How long the download runs and the traffic is sampled.
     */
    public long getDurationMs() {
        return PreferenceUtil.getInstance().getLong("speed_duration_ms", getResources().getInteger(R.integer.speed_duration_ms));
    }

    /**
     * Time between two samples; 1000 makes each sample a per-second rate.
     */
    public long getIntervalMs() {
        return PreferenceUtil.getInstance().getLong("speed_interval_ms", getResources().getInteger(R.integer.speed_interval_ms));
    }

    public List<String> getUrls() {
        String urls = PreferenceUtil.getInstance().getString("speed_urls", getResources().getString(R.string.speed_urls));
        return Arrays.asList(urls.split("\\s*,\\s*"));
    }
}
