/*
 * Lists every Wi-Fi network found by the shared SignalScanner, with a header about the current
 * connection and counts per band. onCreate binds the views, fills them once, then makes a scan
 * listener, registered while the screen is started, that refills them after every scan, so the
 * header and list follow the scanner's latest list. Each row shows channel, SSID with BSSID,
 * security and level, and a tap opens SignalInfoActivity for that network. The toolbar menu opens
 * the Wi-Fi list screen.
 */
package com.pelnolor.analyzer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.pelnolor.analyzer.signalchannel.ChannelInfo;
import com.pelnolor.analyzer.signalchannel.SignalScanner;
import com.pelnolor.analyzer.signalchannel.WiFiSignalInfo;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.pelnolor.analyzer.utils.ActivityUtils;
import com.pelnolor.analyzer.utils.WifiUtil;
import com.pelnolor.analyzer.view.ProgressView;

import java.util.List;

public class SignalStrengthActivity extends AnalyzerBaseBackActivity implements Toolbar.OnMenuItemClickListener {
    private RecyclerView recyclerView;
    private SignalAdapter adapter;
    private TextView connectedSsidView;
    private TextView ipView;
    private TextView channelView;
    private TextView speedView;
    private TextView ssidCountView;
    private TextView view5G;
    private TextView view2G;
    private SignalScanner.ScanListener scanListener;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, so only that case adds the flag.
     */
    public static void start(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, SignalStrengthActivity.class));
        } else {
            Intent intent = new Intent(context, SignalStrengthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectedSsidView = findViewById(AppResources.IdResources.activity_signal_intensity_connected_ssid);
        ipView = findViewById(AppResources.IdResources.activity_signal_intensity_ip);
        channelView = findViewById(AppResources.IdResources.activity_signal_intensity_channel);
        speedView = findViewById(AppResources.IdResources.activity_signal_intensity_speed);
        ssidCountView = findViewById(AppResources.IdResources.activity_signal_intensity_title_ssid_count);
        view5G = findViewById(AppResources.IdResources.activity_signal_intensity_title_5g);
        view2G = findViewById(AppResources.IdResources.activity_signal_intensity_title_2g);
        recyclerView = findViewById(AppResources.IdResources.activity_signal_intensity_list);
        // toolbar comes from the base class; its menu taps go to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
        initViews();
        // initViews runs on every result. It reads the scanner's list again rather than using the
        // list passed to the callback.
        scanListener = new SignalScanner.ScanListener() {
            @Override
            public void onScanResult(List<WiFiSignalInfo> wiFiSignalInfoList, boolean wifiConnected) {
                initViews();
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        SignalScanner.getInstance(this).startScan(scanListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SignalScanner.getInstance(this).stopScan(scanListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.toolbar_analyzer_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == AppResources.IdResources.menu_wifi_list)
            SettingsUtils.openSettings(this);
        // Returns false for every item, including the one it handles.
        return false;
    }

    public void onInfoClick(View v) {
            ActivityUtils.showInfo(this);
    }

    /**
     * Rebuilds the header and the list from the scanner's current state. When the scanner has no
     * list (null), nothing is touched, so the views keep their previous or layout text.
     */
    private void initViews() {
        String connectSsid = WifiUtil.getSsid(this);
        // An empty or null SSID is shown as a dash.
        if (TextUtils.isEmpty(connectSsid)) {
            connectSsid = "-";
        }
        List<WiFiSignalInfo> wiFiSignalInfoList = SignalScanner.getInstance(this).getScanResults();
        if (wiFiSignalInfoList != null) {
            connectedSsidView.setText(connectSsid);
            ipView.setText(WifiUtil.getIpAddress(this));
            ChannelInfo channelInfo = SignalScanner.getInstance(this).getCurrentChannel();
            // The frequency shown is the midpoint of the channel span, using integer division. For
            // example, a span of 2427 to 2447 gives (2427 + 2447) / 2 = 2437 MHz.
            // No channel while not connected: the view keeps its layout text.
            if (channelInfo != null) {
                channelView.setText(channelInfo.channel + "(" + (channelInfo.getStartFrequency() + channelInfo.getEndFrequency()) / 2 + " MHz)");
            }
            speedView.setText(WifiUtil.getLinkSpeed(this) + "Mbps");
            int count5G = 0;
            int count2G = 0;
            // Each entry is counted by its ChannelInfo range. An entry whose range is neither 2G
            // nor 5G adds to neither band count but still adds to the total from size().
            for (WiFiSignalInfo wiFiSignalInfo : wiFiSignalInfoList) {
                if (ChannelInfo.Ranges.Channel_2G.equals(wiFiSignalInfo.channelInfo.range)) {
                    count2G++;
                }
                count5G = ChannelInfo.Ranges.Channel_5G.equals(wiFiSignalInfo.channelInfo.range) ? count5G + 1 : count5G;
            }
            ssidCountView.setText("WiFi " + wiFiSignalInfoList.size() + " （ " + count2G + " )");
            view5G.setText("5GHz : " + count5G);
            view2G.setText("2.4GHz : " + count2G);
            // A new adapter is created on every call and set on the RecyclerView, replacing the
            // previous adapter and its rows.
            adapter = new SignalAdapter();
            adapter.setSignals(wiFiSignalInfoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getContentLayout() {
        return AppResources.LayoutResources.activity_signal_intensity;
    }

    @Override
    protected int getTitleResId() {
        return AppResources.StringResources.signal_intensity;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A raw RecyclerView.Adapter, so holders are cast to SignalViewHolder when bound.
     */
    private class SignalAdapter extends RecyclerView.Adapter {
        private List<WiFiSignalInfo> signals;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SignalViewHolder(getLayoutInflater().inflate(AppResources.LayoutResources.activity_signal_intensity_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The row's frequency uses the same integer midpoint as the header. signal is final
            // because the click listener below captures it.
            final WiFiSignalInfo signal = signals.get(position);
            ((SignalViewHolder) holder).channelTextView.setText(getString(AppResources.StringResources.analyzer_info_channel) + ": " + signal.channelInfo.channel + "(" + (signal.channelInfo.getStartFrequency() + signal.channelInfo.getEndFrequency()) / 2 + ")");
            ((SignalViewHolder) holder).ssidView.setText(signal.SSID + "[" + signal.BSSID + "]");
            ((SignalViewHolder) holder).capView.setText(getString(AppResources.StringResources.security) + ": " + signal.security);
            ((SignalViewHolder) holder).signalView.setText(signal.level + "dBm");
            ((SignalViewHolder) holder).graphicsView.setPercent(WifiUtil.getSignalLevel(signal.level));
            // Each bind replaces the listener, so a recycled row opens the entry it currently
            // shows. The entry travels as a Serializable extra under "signal_info", the key
            // SignalInfoActivity reads.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SignalStrengthActivity.this, SignalInfoActivity.class);
                    intent.putExtra("signal_info",signal);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Shows zero rows until setSignals supplies a list.
            return signals == null ? 0 : signals.size();
        }


        public void setSignals(List<WiFiSignalInfo> signals) {
            this.signals = signals;
            // The list is kept by reference, not copied, and the whole view is redrawn.
            notifyDataSetChanged();
        }

        private class SignalViewHolder extends RecyclerView.ViewHolder {
            private TextView ssidView;
            private TextView capView;
            private TextView signalView;
            private TextView channelTextView;
            private ProgressView graphicsView;

            public SignalViewHolder(View itemView) {
                super(itemView);
                ssidView = itemView.findViewById(AppResources.IdResources.activity_signal_intensity_list_item_ssid);
                capView = itemView.findViewById(AppResources.IdResources.activity_signal_intensity_list_item_cap);
                signalView = itemView.findViewById(AppResources.IdResources.activity_signal_intensity_list_item_signal);
                channelTextView = itemView.findViewById(AppResources.IdResources.activity_signal_intensity_list_item_channel);
                graphicsView = itemView.findViewById(AppResources.IdResources.activity_signal_intensity_list_item_channel_graphics);
            }
        }
    }
}
