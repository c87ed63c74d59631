/*
 * Main analyzer screen: shows the connected network's name, signal level and channel, and a chart
 * of access points for one band. onCreate binds the views and fills them once from the
 * SignalScanner singleton. onStart starts a scan whose callback redraws the chart for the selected
 * band and rebuilds the header when the connection state changes; onStop stops the scan. The
 * show24Ghz and connected fields carry state between clicks and scan callbacks. Clicks on the
 * band selector switch between the 2.4 GHz and 5 GHz charts, and the other views open related
 * screens.
 */
package com.pelnolor.analyzer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.base.AnalyzerBaseActivity;
import com.pelnolor.analyzer.signalchannel.ChannelConverter;
import com.pelnolor.analyzer.signalchannel.ChannelInfo;
import com.pelnolor.analyzer.signalchannel.SignalScanner;
import com.pelnolor.analyzer.signalchannel.WiFiSignalInfo;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.pelnolor.analyzer.utils.RangePair;
import com.pelnolor.analyzer.utils.UniqueArrayList;
import com.pelnolor.analyzer.view.ChannelStyleView;
import com.pelnolor.analyzer.view.SignalGraphicsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyzerMainActivity extends AnalyzerBaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    private Toolbar toolbar;
    private TextView titleView;

    private ChannelStyleView channelStyleView;

    private TextView noWifiTitle;
    private RelativeLayout hasWifiTitle;
    private TextView connectedWifiName;
    private TextView signalChannelTitle;
    private TextView currentChannelText;
    private TextView currentSignalText;

    private LinearLayout channelAssessmentGuide;
    private LinearLayout signalStrengthGuide;
    private AppCompatButton goToSignalStrength;
    private AppCompatButton goToChannelAssessment;

    private SignalGraphicsView graphicsView;

    private SignalScanner wifiScanner;
    private SignalScanner.ScanListener scanListener;

    private int maskValue = 4369;

    /**
     * True shows the 2.4 GHz chart and false the 5 GHz one; the scan callback reads it to choose
     * which chart to redraw.
     */
    private boolean show24Ghz = true;

    /**
     * Last known connection state; the scan callback rebuilds the header only when the scanner
     * reports a different state.
     */
    private boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_analyzer_main);
        bindViews();
        // updateView assigns wifiScanner, which onStart and onStop use; onCreate always runs
        // before onStart, so the field is set by then.
        updateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.toolbar_analyzer_menu, menu);

        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == AppResources.IdResources.menu_wifi_list) {
            SettingsUtils.openSettings(this);
        }
        return false;
    }

    private void bindViews() {

        toolbar = findViewById(AppResources.IdResources.main_toolbar);
        titleView = findViewById(AppResources.IdResources.main_toolbar_title);
        channelStyleView = findViewById(AppResources.IdResources.main_channel_style_view);

        noWifiTitle = findViewById(AppResources.IdResources.main_table_title_no_wifi);
        hasWifiTitle = findViewById(AppResources.IdResources.main_table_title_has_wifi);
        connectedWifiName = findViewById(AppResources.IdResources.connected_wifi_name);
        signalChannelTitle = findViewById(AppResources.IdResources.table_title_signal_channel);

        graphicsView = findViewById(AppResources.IdResources.graphics);
        signalStrengthGuide = findViewById(AppResources.IdResources.signal_strength_guide);
        channelAssessmentGuide = findViewById(AppResources.IdResources.channel_assessment_guide);

        currentChannelText = findViewById(AppResources.IdResources.tv_current_channel);
        currentSignalText = findViewById(AppResources.IdResources.tv_current_signal);

        goToSignalStrength = findViewById(AppResources.IdResources.go_to_signal_strength);
        goToChannelAssessment = findViewById(AppResources.IdResources.go_to_channel_assessment);

        // Y-axis label is drawn vertically
        TextView tableY = findViewById(AppResources.IdResources.tv_table_y);
        // The pivot sits on the view's left edge and 40 px down; a rotation of -90 turns the text
        // counter-clockwise so it reads bottom to top.
        tableY.setPivotX(0);
        tableY.setPivotY(40);
        tableY.setRotation(-90);

        // The built-in title is blanked so that only titleView shows the app name.
        toolbar.setTitle("");
        titleView.setText(getString(AppResources.StringResources.app_name));
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(this);

        setListeners();
    }

    private void setListeners() {
        channelStyleView.setOnClickListener(this);
        signalStrengthGuide.setOnClickListener(this);
        channelAssessmentGuide.setOnClickListener(this);
        goToChannelAssessment.setOnClickListener(this);
        goToSignalStrength.setOnClickListener(this);
        graphicsView.setOnClickListener(this);
    }

    private void updateView() {
        // The shared scanner instance is kept in a field for onStart, onClick and onStop.
        wifiScanner = com.pelnolor.analyzer.signalchannel.SignalScanner.getInstance(this);

        WiFiSignalInfo wiFiSignalInfo = wifiScanner.getConnectedInfo();
        // wiFiSignalInfo is only dereferenced in the connected branch, so it is never touched when
        // there is no connection.
        if (!wifiScanner.isConnected()) {
            connected = false;
            noWifiTitle.setVisibility(View.VISIBLE);
            hasWifiTitle.setVisibility(View.GONE);

            currentChannelText.setVisibility(View.GONE);
            currentSignalText.setVisibility(View.GONE);
        } else {
            connected = true;
            noWifiTitle.setVisibility(View.GONE);
            hasWifiTitle.setVisibility(View.VISIBLE);

            connectedWifiName.setText(wiFiSignalInfo.SSID);
            // The level and channel are wrapped in font tags, so Html.fromHtml renders them in
            // #fbaf5d between the two title strings.
            signalChannelTitle.setText(Html.fromHtml(getString(AppResources.StringResources.table_title_2) + "<font color=\"#fbaf5d\">" + wiFiSignalInfo.level + "</font>" +
                    getString(AppResources.StringResources.table_title_3) + "<font color=\"#fbaf5d\">" + wiFiSignalInfo.channelInfo.channel + "</font>)"));
            Log.d("channel",  "" + wiFiSignalInfo.channelInfo.channel);

            currentChannelText.setVisibility(View.VISIBLE);
            currentChannelText.setText("" + wiFiSignalInfo.channelInfo.channel);
            currentSignalText.setVisibility(View.VISIBLE);
            currentSignalText.setText(wiFiSignalInfo.level + " dBm");
        }

        // The first chart is always 2.4 GHz, which matches the default of show24Ghz.
        drawChart2G(wifiScanner.getScanResults());
    }

    /**
     * Builds the 2.4 GHz chart. It first adds one unnamed placeholder per channel covering that
     * channel's span, so the chart receives all 14 channels even with no networks nearby. It then
     * adds every scan result at or below 3000 MHz with its own channel span and level.
     */
    private void drawChart2G(List<WiFiSignalInfo> wiFiSignalInfos) {
        List<SignalGraphicsView.AccessPoint> aps = new ArrayList<>();

        // 2.4 GHz channels: frequency range (MHz) to channel number
        Map<RangePair<Integer, Integer>, Integer> channelRanges = new HashMap<>();
        channelRanges.put(new RangePair<>(2402, 2422), 1);
        channelRanges.put(new RangePair<>(2407, 2427), 2);
        channelRanges.put(new RangePair<>(2412, 2432), 3);
        channelRanges.put(new RangePair<>(2417, 2437), 4);
        channelRanges.put(new RangePair<>(2422, 2442), 5);
        channelRanges.put(new RangePair<>(2427, 2447), 6);
        channelRanges.put(new RangePair<>(2432, 2452), 7);
        channelRanges.put(new RangePair<>(2437, 2457), 8);
        channelRanges.put(new RangePair<>(2442, 2462), 9);
        channelRanges.put(new RangePair<>(2447, 2467), 10);
        channelRanges.put(new RangePair<>(2452, 2472), 11);
        channelRanges.put(new RangePair<>(2457, 2477), 12);
        channelRanges.put(new RangePair<>(2462, 2482), 13);
        channelRanges.put(new RangePair<>(2474, 2494), 14);

        // HashMap iteration order is unspecified, so the placeholders are added in no particular
        // channel order.
        for (RangePair<Integer, Integer> channelRange : channelRanges.keySet()) {
            SignalGraphicsView.AccessPoint accessPoint = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
            accessPoint.setStartFrequency(channelRange.lower);
            accessPoint.setEndFrequency(channelRange.upper);
            accessPoint.setChannel(channelRanges.get(channelRange));
            aps.add(accessPoint);
        }


        for (WiFiSignalInfo result : wiFiSignalInfos) {
            // Results above 3000 MHz are 5 GHz networks and are left out of this chart: 5180 is
            // skipped and 2437 is kept.
            if (result.frequency > 3000) {
                continue;
            }
            SignalGraphicsView.AccessPoint accessPoint = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
            accessPoint.setSsid(result.SSID);
            accessPoint.setLevel(result.level);
            accessPoint.setChannel(result.channelInfo.channel);
            accessPoint.setStartFrequency(result.channelInfo.getStartFrequency());
            accessPoint.setEndFrequency(result.channelInfo.getEndFrequency());

            // The connected network is drawn in yellow; the others keep the default colour.
            if (result.isMine) {
                accessPoint.setColor(Color.YELLOW);
            }

            aps.add(accessPoint);

        }
        // Hands over a newly built list on every call rather than updating the previous one.
        graphicsView.setWiFiAps(aps);
    }


    /**
     * Builds the 5 GHz chart from results at or above 3000 MHz. There is no fixed set of
     * placeholders here; when fewer than five channels are in use, empty neighbour channels are
     * added on each side instead.
     */
    private void drawChart5G(List<WiFiSignalInfo> wiFiSignalInfos) {
        List<SignalGraphicsView.AccessPoint> aps = new ArrayList<>();
        // Collects the channel of each kept result; after sorting, the first and last entries are
        // the lowest and highest in use.
        UniqueArrayList<Integer> channelList = new UniqueArrayList<>();

        for (WiFiSignalInfo result : wiFiSignalInfos) {
            if (result.frequency < 3000) {
                continue;
            }
            SignalGraphicsView.AccessPoint accessPoint = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
            accessPoint.setSsid(result.SSID);
            accessPoint.setLevel(result.level);
            accessPoint.setChannel(result.channelInfo.channel);
            accessPoint.setStartFrequency(result.channelInfo.getStartFrequency());
            accessPoint.setEndFrequency(result.channelInfo.getEndFrequency());
            if (result.isMine) {
                accessPoint.setColor(Color.YELLOW);
            }

            aps.add(accessPoint);
            channelList.add(result.channelInfo.channel);
        }

        Collections.sort(channelList);


        // With only a few channels in use, add empty neighbouring channels to widen the chart
        if (channelList.size() < 5 && channelList.size() > 0) {
            // Any exception skips the rest of the padding; entries already added stay, and the
            // chart is still drawn.
            try {
                List<Integer> channels = ChannelConverter.get5GChannels();
                int indexFirst = channels.indexOf(channelList.get(0));
                int indexEnd = channels.indexOf(channelList.get(channelList.size() - 1));

                if (indexFirst > 0) {
                    SignalGraphicsView.AccessPoint accessPoint = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    accessPoint.setSsid("");
                    // An empty SSID and level -100 mark this entry as padding rather than a
                    // scanned network.
                    accessPoint.setLevel(-100);
                    accessPoint.setChannel(channels.get(indexFirst - 1));
                    // Converts the channel number to its frequency and then to a ChannelInfo, to
                    // get the start and end edges of its span.
                    ChannelInfo info = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channels.get(indexFirst - 1)));
                    accessPoint.setStartFrequency(info.getStartFrequency());
                    accessPoint.setEndFrequency(info.getEndFrequency());
                    aps.add(accessPoint);
                }

                // If the highest channel is not in the list, indexOf gives -1 and this test still
                // passes, so the list's first channel is added.
                if (indexEnd + 1 < channels.size()) {
                    SignalGraphicsView.AccessPoint accessPoint = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    accessPoint.setSsid("");
                    accessPoint.setLevel(-100);
                    accessPoint.setChannel(channels.get(indexEnd + 1));
                    ChannelInfo info = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channels.get(indexEnd + 1)));
                    accessPoint.setStartFrequency(info.getStartFrequency());
                    accessPoint.setEndFrequency(info.getEndFrequency());
                    aps.add(accessPoint);
                }
            } catch (Exception e) {
            }

        }
        graphicsView.setWiFiAps(aps);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every scan update and redraws only the band currently selected.
        wifiScanner.startScan(scanListener = new SignalScanner.ScanListener() {
            @Override
            public void onScanResult(List<WiFiSignalInfo> scannerResults, boolean isConnected) {

                if (show24Ghz) {
                    drawChart2G(scannerResults);
                } else {
                    drawChart5G(scannerResults);
                }

                // The header is rebuilt on a change of state and on every result while connected,
                // so the level and channel in the header stay current.
                if (connected != isConnected || isConnected) {
                    if (isConnected) {
                        connected = true;
                        noWifiTitle.setVisibility(View.GONE);
                        hasWifiTitle.setVisibility(View.VISIBLE);
                        // The callback supplies only the result list and a flag, so the connected
                        // network's details are fetched from the scanner.
                        WiFiSignalInfo wiFiSignalInfo = wifiScanner.getConnectedInfo();
                        connectedWifiName.setText(wiFiSignalInfo.SSID);
                        signalChannelTitle.setText(Html.fromHtml(getString(AppResources.StringResources.table_title_2) + "<font color=\"#fbaf5d\">" + wiFiSignalInfo.level + "</font>" +
                                getString(AppResources.StringResources.table_title_3) + "<font color=\"#fbaf5d\">" + wiFiSignalInfo.channelInfo.channel + "</font>)"));

                        Log.d("channel",  "" + wiFiSignalInfo.channelInfo.channel);

                        currentChannelText.setVisibility(View.VISIBLE);
                        currentChannelText.setText("" + wiFiSignalInfo.channelInfo.channel);
                        currentSignalText.setVisibility(View.VISIBLE);
                        currentSignalText.setText(wiFiSignalInfo.level + " dBm");
                    } else {
                        connected = false;
                        noWifiTitle.setVisibility(View.VISIBLE);
                        hasWifiTitle.setVisibility(View.GONE);

                        currentChannelText.setVisibility(View.GONE);
                        currentSignalText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.main_channel_style_view) {
            // The view's public fiveGhzSelected flag and show24Ghz are changed together so
            // they always name the same band.
            if (channelStyleView.fiveGhzSelected) {
                channelStyleView.fiveGhzSelected = false;
                show24Ghz = true;
                channelStyleView.selectTwoGhz();
                // Redraws at once from the scanner's latest results instead of waiting for the
                // next scan.
                drawChart2G(wifiScanner.getScanResults());
            } else {
                channelStyleView.selectFiveGhz();
                channelStyleView.fiveGhzSelected = true;
                show24Ghz = false;
                drawChart5G(wifiScanner.getScanResults());
            }
        } else if (v.getId() == AppResources.IdResources.go_to_signal_strength || v.getId() == AppResources.IdResources.signal_strength_guide) {
            SignalStrengthActivity.start(this);
        } else if (v.getId() == AppResources.IdResources.go_to_channel_assessment || v.getId() == AppResources.IdResources.channel_assessment_guide) {
            startActivity(new Intent(this, ChannelAssessmentActivity.class));
        }else if(v.getId() == AppResources.IdResources.graphics){
            // Tapping the chart opens the detail screen only while connected.
            if(wifiScanner.isConnected()){
                startActivity(new Intent(this, SignalChartActivity.class));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any failure in stopScan is ignored so that onStop finishes.
        try {
            wifiScanner.stopScan(scanListener);
        } catch (Exception e) {
        }
    }
}
