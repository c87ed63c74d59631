package com.zennora.traffic.ping;

/**
 * Progress of a PingProber run; called on the prober's thread.
 */
public interface PingListener {
    void onStart();

    void onSample(PingSample pingSample);

    void onFinish();
}
