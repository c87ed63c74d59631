package com.pelnolor.analyzer.signalchannel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnolor.analyzer.utils.WifiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared view of the Wi-Fi scan results. While at least one listener is registered it asks for a
 * scan every SCAN_INTERVAL ms and hands each new result list to every listener on the main thread.
 * Each screen removes only its own listener, so one screen's stop does not end another's updates.
 */
public class SignalScanner {

    private static final long SCAN_INTERVAL = 5000;

    private static SignalScanner instance;

    private final Context context;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ScanListener> listeners = new ArrayList<>();
    /**
     * The list built by the last getScanResults call; channel ratings are taken from it.
     */
    private List<WiFiSignalInfo> signalInfos;

    public interface ScanListener {
        void onScanResult(List<WiFiSignalInfo> infos, boolean isConnected);
    }

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<WiFiSignalInfo> infos = getScanResults();
            boolean connected = isConnected();
            for (ScanListener listener : new ArrayList<>(listeners)) {
                listener.onScanResult(infos, connected);
            }
        }
    };

    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            wifiManager.startScan();
            handler.postDelayed(this, SCAN_INTERVAL);
        }
    };

    private SignalScanner(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        signalInfos = getScanResults();
    }

    public static synchronized SignalScanner getInstance(Context context) {
        if (instance == null) {
            instance = new SignalScanner(context);
        }
        return instance;
    }

    public boolean isConnected() {
        return getConnectedInfo() != null;
    }

    /**
     * The connected network, taken from its scan result when there is one; null while not
     * connected or when its frequency is not a known channel.
     */
    public WiFiSignalInfo getConnectedInfo() {
        String ssid = WifiUtil.getSsid(context);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (TextUtils.isEmpty(ssid) || wifiInfo == null) {
            return null;
        }
        for (WiFiSignalInfo info : getScanResults()) {
            if (info.isMine) {
                return info;
            }
        }
        WiFiSignalInfo info = new WiFiSignalInfo();
        info.SSID = ssid;
        info.BSSID = wifiInfo.getBSSID();
        info.security = "";
        info.level = wifiInfo.getRssi();
        info.frequency = wifiInfo.getFrequency();
        info.isMine = true;
        try {
            info.channelInfo = ChannelConverter.getChannelInfo(info.frequency);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return info;
    }

    /**
     * The latest scan results; results on frequencies that are not a known channel are left out.
     */
    public List<WiFiSignalInfo> getScanResults() {
        List<WiFiSignalInfo> infos = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        String connectedBssid = TextUtils.isEmpty(WifiUtil.getSsid(context)) ? null : WifiUtil.getBssid(context);
        if (results != null) {
            for (ScanResult result : results) {
                WiFiSignalInfo info = new WiFiSignalInfo();
                info.SSID = result.SSID;
                info.BSSID = result.BSSID;
                info.security = result.capabilities;
                info.level = result.level;
                info.frequency = result.frequency;
                info.isMine = result.BSSID != null && result.BSSID.equalsIgnoreCase(connectedBssid);
                try {
                    info.channelInfo = ChannelConverter.getChannelInfo(result.frequency);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                infos.add(info);
            }
        }
        signalInfos = infos;
        return infos;
    }

    /**
     * Registers the listener; the first one starts the periodic scans.
     */
    public void startScan(ScanListener listener) {
        listeners.add(listener);
        if (listeners.size() == 1) {
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            handler.post(scanTask);
        }
    }

    /**
     * Removes the listener; scanning stops when the last one is gone.
     */
    public void stopScan(ScanListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            handler.removeCallbacks(scanTask);
            context.unregisterReceiver(scanReceiver);
        }
    }

    /**
     * The connected network's channel, or null while not connected.
     */
    public ChannelInfo getCurrentChannel() {
        WiFiSignalInfo info = getConnectedInfo();
        return info == null ? null : info.channelInfo;
    }

    /**
     * 10 for a channel no scanned network overlaps, one less for each network whose span overlaps
     * the channel's span, never below 0.
     */
    public int getChannelRating(int channel) {
        ChannelInfo channelInfo = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channel));
        int overlapping = 0;
        for (WiFiSignalInfo info : signalInfos) {
            if (info.channelInfo.getStartFrequency() < channelInfo.getEndFrequency()
                    && channelInfo.getStartFrequency() < info.channelInfo.getEndFrequency()) {
                overlapping++;
            }
        }
        return Math.max(0, 10 - overlapping);
    }
}
