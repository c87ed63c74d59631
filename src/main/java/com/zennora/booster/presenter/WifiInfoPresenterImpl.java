package com.zennora.booster.presenter;

import android.content.Context;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.pelnolor.analyzer.utils.WifiUtil;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.data.bean.GeoPoint;
import com.zennora.booster.fragment.callback.WifiInfoListener;
import com.zennora.booster.presenter.contract.WifiInfoPresenter;

/**
 * Once a second while started, reports the device-wide traffic since the last sample and the
 * connected Wi-Fi's signal level, as a GeoPoint: latitude = download and longitude = upload in
 * bits per second, accuracy = signal level 0..100.
 */
public class WifiInfoPresenterImpl implements WifiInfoPresenter {

    private static final long INTERVAL_MS = 1000;

    private Context context;

    private WifiInfoListener listener;

    private Handler handler = new Handler(Looper.getMainLooper());

    private long lastRxBytes;

    private long lastTxBytes;

    private Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            long txBytes = TrafficStats.getTotalTxBytes();
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            GeoPoint point = new GeoPoint();
            // to bits
            point.latitude = (rxBytes - lastRxBytes) * 8;
            point.longitude = (txBytes - lastTxBytes) * 8;
            point.accuracy = WifiUtil.getSignalLevel(wifiManager.getConnectionInfo().getRssi());
            lastRxBytes = rxBytes;
            lastTxBytes = txBytes;
            if (listener != null)
                listener.onWifiInfoChanged(point);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public WifiInfoPresenterImpl(BaseActivity activity) {
        this.context = activity.getApplicationContext();
    }

    @Override
    public void setListener(WifiInfoListener listener) {
        this.listener = listener;
    }

    /**
     * The counters read here are the baseline, so the first sample covers only its own second.
     */
    @Override
    public void start() {
        handler.removeCallbacks(sampleTask);
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastTxBytes = TrafficStats.getTotalTxBytes();
        handler.postDelayed(sampleTask, INTERVAL_MS);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(sampleTask);
    }
}
