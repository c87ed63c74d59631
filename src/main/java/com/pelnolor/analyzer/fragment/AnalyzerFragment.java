/*
 * Main analyzer screen: it shows whether the device is connected, the connected network's name,
 * signal level and channel, and a graph of nearby networks for either the 2.4 GHz or the 5 GHz
 * band. onCreateView binds the views and fills them once from the SignalScanner instance. onStart
 * then subscribes to ongoing scans, and each result redraws the graph for the band held in
 * show24Ghz and updates the header only when the connection state changes. The band toggle, the
 * guide panels and the buttons all go through onClick, and onStop stops scanning. The connected
 * and show24Ghz fields are the state these paths share.
 */
package com.pelnolor.analyzer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.ChannelAssessmentActivity;
import com.pelnolor.analyzer.activity.SignalChartActivity;
import com.pelnolor.analyzer.activity.SignalStrengthActivity;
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

public class AnalyzerFragment extends Fragment implements View.OnClickListener {


    private FrameLayout header;
    private TextView noWifiTitle;
    private TextView connectedWifiName;
    private RelativeLayout hasWifiTitle;
    private SignalGraphicsView graphics;
    private TextView channelSignalTitle;
    private ChannelStyleView channelStyleView;
    private LinearLayout signalStrengthGuide;
    private LinearLayout channelAssessmentGuide;
    private TextView currentChannel;
    private TextView currentSignal;
    private AppCompatButton signalStrengthButton;
    private AppCompatButton channelAssessmentButton;

    /**
     * Set in updateConnectionState during onCreateView; onStart, onClick and onStop all use it,
     * which works because a fragment's view is created before the fragment starts.
     */
    private SignalScanner wifiScanner;
    private SignalScanner.ScanListener scanListener;
    /**
     * Last connection state shown in the header; onScanResult compares against it so the header
     * views are rewritten only when the state changes.
     */
    private boolean connected;
    /**
     * Selected band for the graph, with true meaning 2.4 GHz; both scan results and the band
     * toggle read it, and its starting value matches the 2.4 GHz graph drawn in onCreateView.
     */
    private boolean show24Ghz = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View layout = layoutInflater.inflate(AppResources.LayoutResources.fragment_analyzer, container, false);
        bindViews(layout);

        // Must run after bindViews because it writes to the bound views; it also draws the first
        // 2.4 GHz graph before any scan callback arrives.
        updateConnectionState();
        return layout;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    private void bindViews(View view){
        channelStyleView = view.findViewById(AppResources.IdResources.main_channel_style_view);
        header = view.findViewById(AppResources.IdResources.fl_header);
        noWifiTitle = view.findViewById(AppResources.IdResources.main_table_title_no_wifi);
        hasWifiTitle = view.findViewById(AppResources.IdResources.main_table_title_has_wifi);
        connectedWifiName = view.findViewById(AppResources.IdResources.connected_wifi_name);
        channelSignalTitle = view.findViewById(AppResources.IdResources.table_title_signal_channel);
        graphics = view.findViewById(AppResources.IdResources.graphics);
        signalStrengthGuide = view.findViewById(AppResources.IdResources.signal_strength_guide);
        channelAssessmentGuide = view.findViewById(AppResources.IdResources.channel_assessment_guide);
        currentChannel = view.findViewById(AppResources.IdResources.tv_current_channel);
        currentSignal = view.findViewById(AppResources.IdResources.tv_current_signal);
        signalStrengthButton = view.findViewById(AppResources.IdResources.go_to_signal_strength);
        channelAssessmentButton = view.findViewById(AppResources.IdResources.go_to_channel_assessment);
        // The y-axis label is turned a quarter turn counterclockwise about a pivot at its left
        // edge, 40 pixels down, so it reads bottom to top beside the graph.
        TextView tvY = view.findViewById(AppResources.IdResources.tv_table_y);
        tvY.setPivotX(0);
        tvY.setPivotY(40);
        tvY.setRotation(-90);
        setClickListeners();
    }

    /**
     * Every clickable view shares this fragment as its listener, and onClick tells them apart by
     * view id.
     */
    private void setClickListeners(){
        channelStyleView.setOnClickListener(this);
        header.setOnClickListener(this);
        signalStrengthGuide.setOnClickListener(this);
        channelAssessmentGuide.setOnClickListener(this);
        channelAssessmentButton.setOnClickListener(this);
        signalStrengthButton.setOnClickListener(this);
        graphics.setOnClickListener(this);
    }

    private void updateConnectionState(){
        wifiScanner= SignalScanner.getInstance(getActivity());

        // connectedInfo is read before the connection check, but its fields are only used in the
        // connected branch.
        WiFiSignalInfo connectedInfo = wifiScanner.getConnectedInfo();
        if (!wifiScanner.isConnected()){
            connected = false;
            noWifiTitle.setVisibility(View.VISIBLE);
            hasWifiTitle.setVisibility(View.GONE);
            currentChannel.setVisibility(View.GONE);
            currentSignal.setVisibility(View.GONE);
        } else {
            connected = true;
            noWifiTitle.setVisibility(View.GONE);
            hasWifiTitle.setVisibility(View.VISIBLE);
            connectedWifiName.setText(connectedInfo.SSID);
            // Html.fromHtml turns the font tags into styling, so the level and channel appear in
            // bold orange between the two string resources; for a level of -52 on channel 6, those
            // two numbers are the highlighted parts.
            channelSignalTitle.setText(Html.fromHtml(getString(AppResources.StringResources.table_title_2) + "<font color=\"#fbaf5d\"><b>" + connectedInfo.level + "</b></font>"
                    + getString(AppResources.StringResources.table_title_3) + "<font color=\"#fbaf5d\"><b>" + connectedInfo.channelInfo.channel + "</b></font>)"));
            Log.d("channel", "" + connectedInfo.channelInfo.channel);
            currentChannel.setVisibility(View.VISIBLE);
            currentChannel.setText("" + connectedInfo.channelInfo.channel);
            currentSignal.setVisibility(View.VISIBLE);
            currentSignal.setText(connectedInfo.level + " dBm");
        }
        // The first graph drawn here is always the 2.4 GHz one, matching the initial value of
        // show24Ghz.
        showChannels24Ghz(wifiScanner.getScanResults());
    }

    /**
     * Builds the 2.4 GHz graph in two layers: a fixed backdrop of channels 1 to 14, then one entry
     * for each scanned network at or below 3000 MHz.
     */
    private void showChannels24Ghz(List<WiFiSignalInfo> infos){
        List<SignalGraphicsView.AccessPoint> channels = new ArrayList<>();
        Map<RangePair, Integer> channels24Ghz = new HashMap<>();
        // Each range is 20 MHz wide around the channel's centre frequency: channel 1 spans 2402 to
        // 2422 around 2412, and each following channel moves up 5 MHz; channel 14 breaks that step
        // and spans 2474 to 2494 around 2484.
        channels24Ghz.put(new RangePair(2402, 2422), 1);
        channels24Ghz.put(new RangePair(2407, 2427), 2);
        channels24Ghz.put(new RangePair(2412, 2432), 3);
        channels24Ghz.put(new RangePair(2417, 2437), 4);
        channels24Ghz.put(new RangePair(2422, 2442), 5);
        channels24Ghz.put(new RangePair(2427, 2447), 6);
        channels24Ghz.put(new RangePair(2432, 2452), 7);
        channels24Ghz.put(new RangePair(2437, 2457), 8);
        channels24Ghz.put(new RangePair(2442, 2462), 9);
        channels24Ghz.put(new RangePair(2447, 2467), 10);
        channels24Ghz.put(new RangePair(2452, 2472), 11);
        channels24Ghz.put(new RangePair(2457, 2477), 12);
        channels24Ghz.put(new RangePair(2462, 2482), 13);
        channels24Ghz.put(new RangePair(2474, 2494), 14);
        // Backdrop entries carry only a channel and a frequency span, with no SSID or level set;
        // HashMap key order is unspecified, so they are added in no fixed order.
        for (RangePair rangePair: channels24Ghz.keySet()){
            SignalGraphicsView.AccessPoint background = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
            background.setStartFrequency((Integer) rangePair.lower);
            background.setEndFrequency((Integer) rangePair.upper);
            background.setChannel(channels24Ghz.get(rangePair) );
            channels.add(background);
        }

        // Networks are added after the backdrop, and those whose isMine flag is set are coloured
        // yellow while the rest keep the colour obtain gave them.
        for (WiFiSignalInfo wiFiSignalInfo: infos ){
            if (wiFiSignalInfo.frequency <= 3000){
                SignalGraphicsView.AccessPoint channel = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                channel.setSsid(wiFiSignalInfo.SSID);
                channel.setLevel(wiFiSignalInfo.level);
                channel.setChannel(wiFiSignalInfo.channelInfo.channel);
                channel.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
                channel.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
                if (wiFiSignalInfo.isMine){
                    channel.setColor(Color.YELLOW);
                }
                channels.add(channel);
            }
        }
        // The whole list replaces whatever the graph showed before.
        graphics.setWiFiAps(channels);
    }

    /**
     * Builds the 5 GHz graph from the scanned networks at or above 3000 MHz; it has no fixed
     * backdrop, so when few channels are seen, empty neighbouring channels are added to give the
     * graph some width.
     */
    private void showChannels5Ghz(List<WiFiSignalInfo> infos){


        List<SignalGraphicsView.AccessPoint> channels = new ArrayList<>();
        // Channel numbers of the networks that were kept, sorted afterwards so the first and last
        // give the lowest and highest channel.
        UniqueArrayList<Integer> channelNumbers = new UniqueArrayList<>();
        for (WiFiSignalInfo wiFiSignalInfo: infos ){
            if (wiFiSignalInfo.frequency >= 3000){
                SignalGraphicsView.AccessPoint channel = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                channel.setSsid(wiFiSignalInfo.SSID);
                channel.setLevel(wiFiSignalInfo.level);
                channel.setChannel(wiFiSignalInfo.channelInfo.channel);
                channel.setStartFrequency(wiFiSignalInfo.channelInfo.getStartFrequency());
                channel.setEndFrequency(wiFiSignalInfo.channelInfo.getEndFrequency());
                if (wiFiSignalInfo.isMine){
                    channel.setColor(Color.YELLOW);
                }
                channels.add(channel);
                channelNumbers.add(wiFiSignalInfo.channelInfo.channel);
            }
        }
        Collections.sort(channelNumbers);
        // With few networks, add empty neighbour channels on both sides
        if (channelNumbers.size() < 5 && channelNumbers.size() > 0){
            // Neighbours are found by position in ChannelConverter's 5 GHz channel list; for
            // example, if the lowest channel seen sits at index 4 and the highest at index 6, the
            // channels at indexes 3 and 7 are added as placeholders, each with an empty SSID and a
            // level of -100.
            try {
                List<Integer> channels5GhzList = ChannelConverter.get5GChannels();
                int minChannelIndex = channels5GhzList.indexOf(channelNumbers.get(0));
                int maxChannelIndex = channels5GhzList.indexOf(channelNumbers.get(channelNumbers.size() - 1));



                // A channel at index 0 has no lower neighbour, so no placeholder is added before
                // it.
                if (minChannelIndex > 0){
                    SignalGraphicsView.AccessPoint channelBack = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    channelBack.setSsid("");
                    channelBack.setLevel(-100);
                    channelBack.setChannel(channels5GhzList.get(minChannelIndex - 1));
                    // The placeholder's span comes from turning the channel into its frequency and
                    // back into a ChannelInfo, the same start and end source that the scanned
                    // entries use.
                    ChannelInfo channelInfoBack = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channels5GhzList.get(minChannelIndex - 1)));
                    channelBack.setStartFrequency(channelInfoBack.getStartFrequency());
                    channelBack.setEndFrequency(channelInfoBack.getEndFrequency());
                    channels.add(channelBack);
                }

                // The upper neighbour is added only when the list has an entry past the highest
                // channel's index.
                if (maxChannelIndex + 1 < channels5GhzList.size()){
                    SignalGraphicsView.AccessPoint channelForward = SignalGraphicsView.AccessPoint.obtain((ScanResult) null);
                    channelForward.setSsid("");
                    channelForward.setLevel(-100);
                    channelForward.setChannel(channels5GhzList.get(maxChannelIndex + 1));
                    ChannelInfo channelInfoForward = ChannelConverter.getChannelInfo(ChannelConverter.getFrequency(channels5GhzList.get(maxChannelIndex + 1)));
                    channelForward.setStartFrequency(channelInfoForward.getStartFrequency());
                    channelForward.setEndFrequency(channelInfoForward.getEndFrequency());
                    channels.add(channelForward);
                }

            } catch (Exception ex){
                // do nothing
            }
        }
        // If no 5 GHz networks are found, this passes an empty list.
        graphics.setWiFiAps(channels);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes a new listener on each start; onStop calls stopScan to end what is started
        // here.
        wifiScanner.startScan(scanListener = new SignalScanner.ScanListener() {
            @Override
            public void onScanResult(List<WiFiSignalInfo> infos, boolean isConnected) {
                // Each result redraws the graph for whichever band is currently selected.
                if (show24Ghz)
                    showChannels24Ghz(infos);
                else
                    showChannels5Ghz(infos);
                // The header follows every result while connected, so the level, channel and
                // network shown stay current; while not connected it changes only on the flip.
                if (connected != isConnected || isConnected){
                    if (isConnected){
                        connected = true;
                        noWifiTitle.setVisibility(View.GONE);
                        hasWifiTitle.setVisibility(View.VISIBLE);
                        // The connected network's details come from the scanner, not from infos.
                        WiFiSignalInfo connectedInfo = wifiScanner.getConnectedInfo();
                        connectedWifiName.setText(connectedInfo.SSID);
                        channelSignalTitle.setText(Html.fromHtml(getString(AppResources.StringResources.table_title_2) + "<font color=\"#fbaf5d\">" + connectedInfo.level+ "</font>"
                                + getString(AppResources.StringResources.table_title_3) + "<font color=\"#fbaf5d\">" + connectedInfo.channelInfo.channel+ "</font>)"));
                        Log.d("channel", "" + connectedInfo.channelInfo.channel);
                        currentChannel.setVisibility(View.VISIBLE);
                        currentChannel.setText("" + connectedInfo.channelInfo.channel);
                        currentSignal.setVisibility(View.VISIBLE);
                        currentSignal.setText(connectedInfo.level + " dBm");
                    }
                    else {
                        connected = false;
                        noWifiTitle.setVisibility(View.VISIBLE);
                        hasWifiTitle.setVisibility(View.GONE);
                        currentChannel.setVisibility(View.GONE);
                        currentSignal.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The band toggle flips both the view's fiveGhzSelected flag and show24Ghz, then redraws
        // right away from the scanner's latest results, so the graph changes without waiting for
        // the next scan.
        if (view.getId() == AppResources.IdResources.main_channel_style_view) {
            if (channelStyleView.fiveGhzSelected){
                channelStyleView.fiveGhzSelected = false;
                show24Ghz = true;
                channelStyleView.selectTwoGhz();
                showChannels24Ghz(wifiScanner.getScanResults());
            }
            else {
                channelStyleView.selectFiveGhz();
                channelStyleView.fiveGhzSelected = true;
                show24Ghz = false;
                showChannels5Ghz(wifiScanner.getScanResults());
            }
        } else if (view.getId() == AppResources.IdResources.go_to_signal_strength|| view.getId() == AppResources.IdResources.signal_strength_guide){
            SignalStrengthActivity.start(getActivity());
        } else if (view.getId() == AppResources.IdResources.go_to_channel_assessment|| view.getId() == AppResources.IdResources.channel_assessment_guide){
            startActivity(new Intent(getActivity(), ChannelAssessmentActivity.class));
        } else if (view.getId() == AppResources.IdResources.graphics){
            // The chart screen opens only while the scanner reports a connection; otherwise the
            // tap does nothing.
            if (wifiScanner.isConnected())
                startActivity(new Intent(getActivity(), SignalChartActivity.class));
        }
        else if (view.getId() == AppResources.IdResources.fl_header)
            SettingsUtils.openSettings(getActivity());
    }

    @Override
    public void onStop(){
        // Ends the scanning that onStart began, so results stop arriving while the fragment is not
        // visible.
        super.onStop();
        try {
            wifiScanner.stopScan(scanListener);
        } catch (Exception ex){
            // ignored
        }
    }
}
