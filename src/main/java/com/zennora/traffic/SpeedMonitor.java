package com.zennora.traffic;

import com.zennora.traffic.TrafficSampler.Sample;
import com.zennora.traffic.TrafficSampler.SamplerListener;
import com.zennora.traffic.config.SpeedConfig;
import com.zennora.traffic.ping.PingProber;

/**
 * Runs one speed test. start launches the bandwidth prober, the ping prober and the traffic
 * sampler as separate threads, and only the sampler's callbacks reach the listener. A second start
 * is refused until the sampler's onFinish clears running.
 */
public class SpeedMonitor {
	private boolean running = false;
	private BandwidthProber prober;
	private PingProber latencyProber;
	private TrafficSampler sampler;
	private SpeedConfig config;
	private SamplerListener listener;

	public boolean start() {
		if (running)
			return false;
		running = true;
		// The first start falls back to the shared SpeedConfig, and later runs reuse it.
		if (config == null)
			config = SpeedConfig.getInstance();
		prober = new BandwidthProber(config);
		sampler = new TrafficSampler(config.getDurationMs(),
				config.getIntervalMs());
		// Bound before the sampler starts so that onStart is not missed; the forwarder reads the
		// listener field at each callback.
		bindSamplerListener();
		prober.start();
		latencyProber = new PingProber();
		latencyProber.start();
		sampler.start();
		return true;
	}

	private void bindSamplerListener() {
		sampler.setListener(new SamplerListener() {
			@Override
			public void onStart() {
				if (listener != null)
					listener.onStart();
			}

			@Override
			public void onSample(Sample sample) {
				if (listener != null)
					listener.onSample(sample);
			}

			@Override
			public void onFinish(Sample finalSample) {
				if (listener != null)
					listener.onFinish(finalSample);
				running = false; // finish
			}
		});
	}

	public void setListener(SamplerListener listener) {
		this.listener = listener;
	}

}
