/*
 * Shows the details of one Wi-Fi network picked from the signal list, with an ad card beneath
 * them. onCreate reads the WiFiSignalInfo passed as the serializable extra "signal_info" and fills
 * the text views once. onResume asks AdManager for an ad every time the screen comes back to the
 * foreground, and the card is made visible only after an ad has loaded.
 */
package com.pelnolor.analyzer.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ads.manager.AdManager;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;
import com.pelnolor.analyzer.AppResources;
import com.pelnolor.analyzer.activity.base.AnalyzerBaseBackActivity;
import com.pelnolor.analyzer.signalchannel.WiFiSignalInfo;

public class SignalInfoActivity extends AnalyzerBaseBackActivity {
    private FrameLayout adFrame;
    private CardView adContainer;
    private WiFiSignalInfo signalInfo;

    @Override
    protected int getContentLayout() {
        return AppResources.LayoutResources.activity_singal_info;
    }

    @Override
    protected int getTitleResId() {
        return AppResources.StringResources.analyzer_info_channel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = findViewById(AppResources.IdResources.cv_ad_container);
        adFrame = findViewById(AppResources.IdResources.fl_ad_container);
        // The cast expects the extra, when present, to be a WiFiSignalInfo. A missing extra yields
        // null, and initViews then leaves every field as the layout defines it.
        signalInfo = (WiFiSignalInfo) getIntent().getSerializableExtra("signal_info");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only on first creation, under the placement name
        // "signal_info".
        AdManager.getInstance().showAd(this,adFrame,"signal_info", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdLoaded() {
                // This is the only place the container is made visible; a failed load changes
                // nothing.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {

            }
        });
    }

    private void initViews() {
        if (signalInfo != null) {
            TextView tvSsid = findViewById(AppResources.IdResources.tv_ssid);
            tvSsid.setText(signalInfo.SSID);
            TextView tvMac = findViewById(AppResources.IdResources.tv_mac);
            tvMac.setText(signalInfo.BSSID);
            TextView tvSecurity = findViewById(AppResources.IdResources.tv_security);
            tvSecurity.setText(signalInfo.security);
            TextView tvSignalStrength = findViewById(AppResources.IdResources.tv_signal_strength);
            // Level is shown as a plain number in dBm and frequency in MHz, while the channel
            // comes from the entry's ChannelInfo.
            tvSignalStrength.setText(signalInfo.level + " dBm");
            TextView tvChannel = findViewById(AppResources.IdResources.tv_channel);
            tvChannel.setText(String.valueOf(signalInfo.channelInfo.channel));
            TextView tvFrequencyBand = findViewById(AppResources.IdResources.tv_frequency);
            tvFrequencyBand.setText(signalInfo.frequency + " MHz");
        }
    }
}
