/*
 * Measures device-wide traffic on a background thread from the TrafficStats byte counters. run
 * first takes a baseline. Then, every intervalMs, it reports the bits received and sent since the
 * previous reading, along with the average of earlier samples, and finishes with onFinish carrying
 * the last sample. Samples are taken only while a listener is set, and the list is cleared when
 * the run ends.
 */
package com.zennora.traffic;

import android.net.TrafficStats;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class TrafficSampler extends Thread {

    private long durationMs;
    private long intervalMs;
    private List<Sample> samples = new ArrayList<Sample>();
    private SamplerListener listener;

    private long lastRxBytes;
    private long lastTxBytes;

    /**
     * rxBits and txBits are the bits moved during one interval, not per second. The averages cover
     * only earlier samples and stay 0 in the first sample.
     */
    public static class Sample {
        public long rxBits;
        public long txBits;
        public long avgRxBits;
        public long avgTxBits;
    }

    public TrafficSampler(long durationMs, long intervalMs) {
        this.intervalMs = intervalMs;
        this.durationMs = durationMs;
    }

    public interface SamplerListener {
        void onStart();

        void onSample(Sample sample);

        void onFinish(Sample finalSample);
    }

    private long readRxBytes() {
        long new_bytes = lastRxBytes;
        try {
            // An unsupported counter reads as 0, while a thrown exception keeps the last value.
            new_bytes = TrafficStats.getTotalRxBytes();
            if (new_bytes == TrafficStats.UNSUPPORTED)
                new_bytes = 0;
        } catch (Exception e) {
            new_bytes = lastRxBytes; // ignore
        }
        return new_bytes;
    }

    public void setListener(SamplerListener listener) {
        this.listener = listener;
    }

    private long readTxBytes() {
        long new_bytes = TrafficStats.getTotalTxBytes();
        // If the counter is unsupported, the last value is kept, so the delta is 0. Otherwise the
        // counter is read a second time and that reading is returned.
        if (new_bytes == TrafficStats.UNSUPPORTED)
            return lastTxBytes; // ignore
        return TrafficStats.getTotalTxBytes();
    }

    @Override
    public void run() {
        super.run();
        Thread.currentThread().setName("Sampler Thread");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        lastRxBytes = readRxBytes();
        lastTxBytes = readTxBytes();
        long start = System.currentTimeMillis();
        if (listener != null)
            listener.onStart();
        // The deadline is checked before each sleep, so the last interval can run past it. With
        // 10000 ms and 3000 ms, samples come at about 3000, 6000, 9000 and 12000 ms.
        while (System.currentTimeMillis() < start + durationMs) {
            try {
                Thread.sleep(intervalMs);
            } catch (InterruptedException e) {
                // Stopped early: finishes with the samples taken so far.
                break;
            }

            if (listener != null) {
                Sample sample = new Sample();
                long rxBytes = readRxBytes();
                long txBytes = readTxBytes();

                // to bits
                sample.rxBits = (rxBytes - lastRxBytes);
                // Example: counters going from 10,000 to 10,500 bytes give 500 bytes, which is
                // 4000 bits.
                sample.rxBits = sample.rxBits * 8;
                lastRxBytes = rxBytes;
                // to bits
                sample.txBits = (txBytes - lastTxBytes);
                sample.txBits = sample.txBits * 8;
                lastTxBytes = txBytes;

                // average of the earlier samples
                int total = samples.size();
                long rxSum = 0;
                long txSum = 0;
                for (Sample s : samples) {
                    rxSum += s.rxBits;
                    txSum += s.txBits;
                }
                // Example: earlier samples of 800 and 1600 bits give an average of 1200; with no
                // earlier samples the averages stay 0.
                if (total != 0) {
                    sample.avgRxBits = rxSum / total;
                    sample.avgTxBits = txSum / total;
                }

                samples.add(sample);
                listener.onSample(sample);
            }
        }
        if (listener != null) {
            // If no sample was taken, for example with a zero duration or an interrupt during the
            // first sleep, onFinish receives null.
            if (samples.size() > 0)
                listener.onFinish(samples.get(samples.size() - 1));
            else
                listener.onFinish(null);
        }
        samples.clear();
    }
}
