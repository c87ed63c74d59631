/*
 * Creates download traffic on a background thread so that device traffic rises while it is
 * measured. run records the start time and the configured duration. probe then downloads the
 * configured URLs and discards the bytes until that time runs out.
 */
package com.zennora.traffic;

import android.os.Process;

import com.zennora.traffic.config.SpeedConfig;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class BandwidthProber extends Thread {

    private SpeedConfig config;
    private boolean running = true;

    public BandwidthProber(SpeedConfig config) {
        this.config = config;
    }

    private void probe(List<String> urls, long start, long duration) {

        // At most ten downloads, cycling through the list with i % size; with three URLs the order
        // is 0, 1, 2, 0, 1, and so on. An empty list throws on the modulo, the catch swallows it,
        // and nothing is fetched.
        for (int i = 0; i < 10; i++) {
            try {
                URL url = new URL(urls.get(i % urls.size()));
                URLConnection urlconn = url.openConnection();
                urlconn.setUseCaches(false);
                // One-second connect and read timeouts stop a dead URL from holding up the loop
                // for long.
                urlconn.setReadTimeout(1000);
                urlconn.setConnectTimeout(1000);
                urlconn.connect();

                InputStream is = urlconn.getInputStream();
                try {
                    byte[] buf = new byte[1024];
                    // Data is read in 1 KB chunks only to use bandwidth, and the deadline is
                    // checked after each chunk.
                    while (is.read(buf) != -1) {
                        if (!running)
                            break;
                        if (start + duration > System.currentTimeMillis()) {
                            // continue
                        } else {
                            break;
                        }
                    }
                } finally {
                    is.close();
                }

                // finished if timeout or user stopped
                if (start + duration < System.currentTimeMillis()
                        || running == false) {
                    break;
                }

            } catch (Throwable e) {
                // skip exception
            }
        }
    }

    @Override
    public void run() {
        super.run();
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        long start = System.currentTimeMillis();
        long duration = config.getDurationMs();
        probe(config.getUrls(), start, duration);
    }
}
