package com.zennora.booster.common.util;

import android.os.SystemClock;

/**
 * Drops a second tap that comes within THROTTLE_MS of the one before it.
 */
public class ThrottleHelper {
    private static final long THROTTLE_MS = 1000;
    private static ThrottleHelper instance;
    private long lastTapTime = -THROTTLE_MS;

    public static synchronized ThrottleHelper getInstance() {
        if (instance == null) {
            instance = new ThrottleHelper();
        }
        return instance;
    }

    /**
     * Records this tap and returns true if the last one was less than THROTTLE_MS ago.
     */
    public synchronized boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        boolean throttled = now - lastTapTime < THROTTLE_MS;
        lastTapTime = now;
        return throttled;
    }

    /**
     * Hands a dropped tap to the callback.
     */
    public void throttle(ThrottleCallback callback) {
        callback.onThrottle();
    }

    public interface ThrottleCallback {
        void onThrottle();
    }
}
