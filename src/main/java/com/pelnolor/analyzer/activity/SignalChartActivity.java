/*
 * Draws a channel-occupancy chart of nearby Wi-Fi access points for either the 2.4 GHz or the 5
 * GHz band. The shared SignalScanner supplies a list of WiFiSignalInfo entries. plot24Ghz and
 * plot5Ghz turn the entries of one band into SignalGraphicsView.AccessPoint items and hand the
 * whole list to the graphics view, replacing what it showed before. The show2GhzChart field is
 * flipped by taps on the band selector and decides which plotter the scan listener calls, so each
 * new scan result redraws the band currently chosen. Tapping the chart itself opens the info
 * screen.
 */
package com.pelnolor.analyzer.activity;

import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.pelnolor.analyzer.signalchannel.ChannelConverter;
import com.pelnolor.analyzer.signalchannel.ChannelInfo;
import com.pelnolor.analyzer.signalchannel.SignalScanner;
import com.pelnolor.analyzer.signalchannel.WiFiSignalInfo;
import com.pelnolor.analyzer.utils.ActivityUtils;
import com.pelnolor.analyzer.utils.RangePair;
import com.pelnolor.analyzer.utils.UniqueArrayList;
import com.pelnolor.analyzer.view.ChannelStyleView;
import com.pelnolor.analyzer.view.SignalGraphicsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalChartActivity extends AnalyzerBaseBackActivity implements View.OnClickListener {
    private ChannelStyleView channelStyleView;
    private SignalGraphicsView graphicsView;
    private SignalScanner signalManager;
    private SignalScanner.ScanListener scanListener;
    /**
     * True by default, so the first draw in initSignalManager and the first scan callbacks both
     * use the 2.4 GHz plot; onClick keeps it in step with channelStyleView.fiveGhzSelected.
     */
    private boolean show2GhzChart = true;

    @Override
    protected int getContentLayout() {
        return AppResources.LayoutResources.activity_wifi_signal;
    }

    @Override
    protected int getTitleResId() {
        return AppResources.StringResources.app_name;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Both views send their clicks to onClick, which tells them apart by view id.
        channelStyleView.setOnClickListener(this);
        graphicsView.setOnClickListener(this);
        // Must come after initViews, because initSignalManager draws into graphicsView straight
        // away.
        initSignalManager();
    }

    private void initViews() {
        channelStyleView = findViewById(AppResources.IdResources.main_channel_style_view);
        graphicsView = findViewById(AppResources.IdResources.graphics);
        TextView tvTableY = findViewById(AppResources.IdResources.tv_table_y);
        // The y-axis label is turned a quarter turn counter-clockwise about a pivot on its left
        // edge, so it reads bottom to top beside the chart.
        tvTableY.setPivotX(0);
        tvTableY.setPivotY(40);
        tvTableY.setRotation(-90);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.main_channel_style_view) {
            // The band selection is stored on the view itself. Each branch flips it, updates
            // show2GhzChart for later scan callbacks, and redraws at once from the scanner's
            // current list rather than waiting for the next scan.
            if (channelStyleView.fiveGhzSelected) {
                channelStyleView.fiveGhzSelected = false;
                show2GhzChart = true;
                channelStyleView.selectTwoGhz();
                plot24Ghz(signalManager.getScanResults());
            } else {
                channelStyleView.selectFiveGhz();
                channelStyleView.fiveGhzSelected = true;
                show2GhzChart = false;
                plot5Ghz(signalManager.getScanResults());
            }
        }else{
            // The only other view wired to this listener is graphicsView, so a tap on the chart
            // opens the info screen.
            ActivityUtils.showInfo(this);
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Each scan result is drawn in the band that show2GhzChart holds at callback time, not the
        // band chosen when the listener was added.
        signalManager.startScan(scanListener = new SignalScanner.ScanListener() {
            @Override
            public void onScanResult(List<WiFiSignalInfo> wiFiSignalInfoList, boolean wifiConnected) {
                if (show2GhzChart) {
                    plot24Ghz(wiFiSignalInfoList);
                } else {
                    plot5Ghz(wiFiSignalInfoList);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any exception thrown while stopping the scanner is swallowed, so leaving the screen
        // still completes.
        try {
            signalManager.stopScan(scanListener);
        }catch (Exception ignored){

        }
    }

    private void initSignalManager() {
        // The scanner is a shared instance. The chart is drawn from its current list straight
        // away, so the screen is not empty until the first scan result arrives.
        signalManager = SignalScanner.getInstance(this);
        plot24Ghz(signalManager.getScanResults());
    }

    private void plot24Ghz(List<WiFiSignalInfo> wiFiSignalInfoList) {
        List<SignalGraphicsView.AccessPoint> aps = new ArrayList<>();
        // Fixed 20 MHz span for each 2.4 GHz channel 1 to 14, keyed by lower and upper bound.
        // Channels 1 to 13 start 5 MHz apart, so channel 6 spans 2427 to 2447 with its center at
        // 2437; channel 14 starts 12 MHz after channel 13. The map is rebuilt on every call.
        Map<RangePair<Integer, Integer>, Integer> channelForRangeMap = new HashMap<>();
        channelForRangeMap.put(new RangePair<>(2402, 2422), 1);
        channelForRangeMap.put(new RangePair<>(2407, 2427), 2);
        channelForRangeMap.put(new RangePair<>(2412, 2432), 3);
        channelForRangeMap.put(new RangePair<>(2417, 2437), 4);
        channelForRangeMap.put(new RangePair<>(2422, 2442), 5);
        channelForRangeMap.put(new RangePair<>(2427, 2447), 6);
        channelForRangeMap.put(new RangePair<>(2432, 2452), 7);
        channelForRangeMap.put(new RangePair<>(2437, 2457), 8);
        channelForRangeMap.put(new RangePair<>(2442, 2462), 9);
        channelForRangeMap.put(new RangePair<>(2447, 2467), 10);
        channelForRangeMap.put(new RangePair<>(2452, 2472), 11);
        channelForRangeMap.put(new RangePair<>(2457, 2477), 12);
        channelForRangeMap.put(new RangePair<>(2462, 2482), 13);
        channelForRangeMap.put(new RangePair<>(2474, 2494), 14);

        // Every channel gets a placeholder point with only its span and number set, so the axis
        // shows all fourteen channels even when no network uses them. Because the keys come from a
        // HashMap, these placeholders are added in no set order.
        for (RangePair<Integer, Integer> key : channelForRangeMap.keySet()) {
            SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
            ap.setStartFrequency(key.lower);
            ap.setEndFrequency(key.upper);
            ap.setChannel(channelForRangeMap.get(key));
            aps.add(ap);
        }
        // Only entries at or below 3000 MHz count as 2.4 GHz here. Each becomes a point with its
        // SSID, level and the span its ChannelInfo gives, and an entry marked isMine is drawn in a
        // fixed highlight color.
        for (WiFiSignalInfo wiFiSignalInfo : wiFiSignalInfoList) {
            //2.4G
            if (wiFiSignalInfo.frequency <= 3000) {
                SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                ap.setSsid(wiFiSignalInfo.SSID);
                ap.setLevel(wiFiSignalInfo.level);
                ap.setChannel(wiFiSignalInfo.channelInfo.channel);
                ap.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
                ap.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
                if (wiFiSignalInfo.isMine) {
                    ap.setColor(Color.YELLOW);
                }
                aps.add(ap);
            }
        }
        // The view gets the full list in one call, which replaces whatever band was drawn before.
        graphicsView.setWiFiAps(aps);
    }

    private void plot5Ghz(List<WiFiSignalInfo> wiFiSignalInfoList) {
        List<SignalGraphicsView.AccessPoint> aps = new ArrayList<>();
        // Collects the channel number of each 5 GHz entry drawn; it is used only to decide the
        // padding below.
        UniqueArrayList<Integer> channels = new UniqueArrayList<>();
        // Entries at or above 3000 MHz count as 5 GHz and are built the same way as in plot24Ghz,
        // but no placeholder channels are added up front.
        for (WiFiSignalInfo wiFiSignalInfo : wiFiSignalInfoList) {
            // 5ghz
            if (wiFiSignalInfo.frequency >= 3000) {
                SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                ap.setSsid(wiFiSignalInfo.SSID);
                ap.setLevel(wiFiSignalInfo.level);
                ap.setChannel(wiFiSignalInfo.channelInfo.channel);
                ap.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
                ap.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
                if (wiFiSignalInfo.isMine){
                    ap.setColor(Color.YELLOW);
                }
                aps.add(ap);
                channels.add(wiFiSignalInfo.channelInfo.channel);
            }
        }
        // Ascending order makes index 0 the lowest channel seen and the last index the highest,
        // which the padding below relies on.
        Collections.sort(channels);
        // Pad a sparse 5 GHz chart with empty neighbouring channels
        if (channels.size() < 5 && channels.size() > 0) {
            // Any failure while padding is ignored, so the real 5 GHz entries are still drawn.
            try {
                List<Integer> channelList = ChannelConverter.get5GChannels();
                // Neighbours are found by position in ChannelConverter's channel list. For
                // example, if that list held 36, 40, 44, 48 and the scan found only 40 and 44, the
                // padding adds 36 before and 48 after.
                int firstLocation = channelList.indexOf(channels.get(0));
                int lastLocation = channelList.indexOf(channels.get(channels.size() - 1));
                // Skips the lower neighbour when the lowest channel seen is already first in the
                // list.
                if (firstLocation > 0) {
                    SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    ap.setSsid("");
                    // Padding points carry an empty SSID and a level of -100 dBm, so they mark a
                    // channel slot without standing for a real network.
                    ap.setLevel(-100);
                    ap.setChannel(channelList.get(firstLocation - 1));
                    // The span comes from converting the neighbour channel to its frequency and
                    // back to a ChannelInfo, so it is sized the same way as scanned entries.
                    ChannelInfo channelInfo = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channelList.get(firstLocation - 1)));
                    ap.setStartFrequency(channelInfo.getStartFrequency());
                    ap.setEndFrequency(channelInfo.getEndFrequency());
                    aps.add(ap);
                }
                // The upper neighbour is added only when the highest channel seen is not the last
                // entry of the list.
                if (lastLocation + 1 < channelList.size()) {
                    SignalGraphicsView.AccessPoint ap = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    ap.setSsid("");
                    ap.setLevel(-100);
                    ap.setChannel(channelList.get(lastLocation + 1));
                    ChannelInfo channelInfo = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channelList.get(lastLocation + 1)));
                    ap.setStartFrequency(channelInfo.getStartFrequency());
                    ap.setEndFrequency(channelInfo.getEndFrequency());
                    aps.add(ap);
                }
            }catch (Exception ignored){

            }

        }
        graphicsView.setWiFiAps(aps);
    }
}
