package com.zennora.booster.activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.ads.manager.AdManager;
import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.pelnolor.analyzer.signalchannel.ChannelConverter;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.databinding.WifiInfoActivityBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Shows the connected network's addresses (from its DhcpInfo), band and channel, this device's IP
 * and MAC, and the wifi_info ad.
 */
public class WifiInfoActivity extends BaseActivity<WifiInfoActivityBinding> {

    @Override
    protected Toolbar getToolbar() {
        return binding.includedTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.wifi_card_info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp == null) dhcp = new DhcpInfo(); // no lease known: every address reads 0.0.0.0
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // DhcpInfo holds the addresses lowest byte first, as formatIp reads them.
        binding.netIpText.setText(label(R.string.wifi_ip, AppStoreNavigator.formatIp(dhcp.ipAddress & dhcp.netmask)));
        binding.gatewayText.setText(label(R.string.wifi_gateway, AppStoreNavigator.formatIp(dhcp.gateway)));
        binding.netmaskText.setText(label(R.string.wifi_netmask, AppStoreNavigator.formatIp(dhcp.netmask)));
        binding.macText.setText(label(R.string.wifi_mac, wifiInfo.getBSSID() == null ? "-" : wifiInfo.getBSSID()));
        binding.dns1Text.setText(label(R.string.wifi_dns1, AppStoreNavigator.formatIp(dhcp.dns1)));
        binding.dns2Text.setText(label(R.string.wifi_dns2, AppStoreNavigator.formatIp(dhcp.dns2)));
        binding.broadcastAddressText.setText(label(R.string.wifi_broadcast_address, dhcp.netmask == 0 ? "-"
                : AppStoreNavigator.formatIp((dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask)));
        binding.frequencyText.setText(label(R.string.wifi_frequency, wifiInfo.getFrequency() > 0 ? wifiInfo.getFrequency() + " MHz" : "-"));
        String channel = "-";
        try {
            channel = String.valueOf(ChannelConverter.getChannelInfo(wifiInfo.getFrequency()).channel);
        } catch (IllegalArgumentException e) {
            // not connected: no known frequency
        }
        binding.channelText.setText(label(R.string.wifi_channel, channel));
        binding.deviceIpText.setText(label(R.string.wifi_device_ip, AppStoreNavigator.formatIp(wifiInfo.getIpAddress())));
        binding.deviceMacText.setText(label(R.string.wifi_device_mac, AppStoreNavigator.getMacAddress(this)));
    }

    private String label(int labelResId, String value) {
        return getString(labelResId) + "   " + value;
    }

    @Override
    protected void initListeners() {
        binding.includedTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(this, binding.adContainer, "wifi_info", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {

            }
        });
    }
}
