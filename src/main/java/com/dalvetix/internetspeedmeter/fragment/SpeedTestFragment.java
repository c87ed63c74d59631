/*
 * Speed test page. initView creates a SpeedTestPresenter and attaches the binding's main content
 * view to it. Each onResume shows the Wi-Fi network name only while Wi-Fi is connected. Taps on
 * the name, the content frame or the meter all open settings through SettingsUtils.
 */
package com.dalvetix.internetspeedmeter.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.binding.FragmentSpeedTestBinding;
import com.dalvetix.internetspeedmeter.fragment.base.WiFiBaseFragment;
import com.dalvetix.internetspeedmeter.mvp.presenter.SpeedTestPresenter;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;

public class SpeedTestFragment extends WiFiBaseFragment<FragmentSpeedTestBinding> implements View.OnClickListener {
    private SpeedTestPresenter presenter;

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.fragment_speed_test;
    }

    @Override
    protected void preInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new SpeedTestPresenter();
        // The content view must implement BaseView; attachView also hands it this presenter.
        presenter.attachView(binding.mainContentLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the label follows connection changes made while the page was
        // hidden, for example in settings.
        if (NetworkUtil.isWifiConnected(activity)) {
            binding.tvWifiSsid.setVisibility(View.VISIBLE);
            binding.tvWifiSsid.setText(NetworkUtil.getWifiSsid(activity));
        } else {
            binding.tvWifiSsid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindListeners() {
        binding.tvWifiSsid.setOnClickListener(this);
        binding.flContent.setOnClickListener(this);
        binding.flSpeedTestMeter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SettingsUtils.openSettings(activity);
    }
}
