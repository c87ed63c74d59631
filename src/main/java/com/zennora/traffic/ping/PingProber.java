package com.zennora.traffic.ping;

import com.dalvetix.internetspeedmeter.utils.CloseUtil;
import com.zennora.traffic.config.SpeedConfig;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Measures the latency to the speed-test host (the first configured URL's host and port) by a few
 * timed TCP connects. The listener may be null.
 */
public class PingProber extends Thread {
    private static final int COUNT = 4;
    private static final int TIMEOUT_MS = 1000;

    private PingListener listener;

    public void setListener(PingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null)
            listener.onStart();
        for (int i = 0; i < COUNT; i++) {
            PingSample sample = new PingSample(probe());
            if (listener != null)
                listener.onSample(sample);
        }
        if (listener != null)
            listener.onFinish();
    }

    /**
     * Returns the connect time in ms, or 0 when the host can't be reached in time.
     */
    private float probe() {
        Socket socket = new Socket();
        try {
            URL url = new URL(SpeedConfig.getInstance().getUrls().get(0));
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            long start = System.nanoTime();
            socket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT_MS);
            return (System.nanoTime() - start) / 1000000f;
        } catch (Exception e) {
            return 0;
        } finally {
            CloseUtil.close(socket);
        }
    }
}
