package com.zennora.traffic.ping;

/**
 * One probe's round trip; 0 means the probe failed.
 */
public class PingSample {
    private final float pingMs;

    public PingSample(float pingMs) {
        this.pingMs = pingMs;
    }

    public float getPingMs() {
        return pingMs;
    }
}
