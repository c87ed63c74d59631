package com.zennora.booster.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.ads.manager.AdManager;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.databinding.DeviceDetailBinding;
import com.zennora.booster.presenter.DeviceScanPresenterImpl;
import com.zennora.netdiscovery.data.HostInfo;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * One device of the device list (extra "host"): name, brand (vendor), IP and MAC. A rename is saved
 * by MAC and sets result 2, so the list shows it on return; go_to_route opens the router page.
 */
public class DeviceDetailActivity extends BaseActivity<DeviceDetailBinding> implements View.OnClickListener {
    private HostInfo host;

    @Override
    protected Toolbar getToolbar() {
        return this.binding.speedViewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.device_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void initIntent() {
        host = (HostInfo) getIntent().getSerializableExtra("host");
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.speedViewTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showName();
        this.binding.deviceBrand.setText(host.vendor != null ? host.vendor : getString(R.string.device_unknown));
        this.binding.deviceIp.setText(host.ipAddress);
        // Without a MAC the key is the IP.
        this.binding.deviceMac.setText(host.hardwareAddress.equals(host.ipAddress) ? getString(R.string.device_unknown) : host.hardwareAddress);
    }

    @Override
    protected void initListeners() {
        this.binding.ivEdit.setOnClickListener(this);
        this.binding.btnSign.setOnClickListener(this);
        this.binding.goToRoute.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(this, binding.flAdContainer, "device_info", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.cvAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_to_route) {
            NavigationUtil.openRouterSetting(this);
        } else {
            showRenameDialog();
        }
    }

    private void showName() {
        String name = DeviceScanPresenterImpl.getDisplayName(host);
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.device_unknown);
        }
        this.binding.detailDeviceName.setText(name);
        this.binding.deviceName.setText(name);
    }

    /**
     * An empty name drops the user's name, so the resolved name or the vendor shows again.
     */
    private void showRenameDialog() {
        final EditText editText = new EditText(this);
        editText.setText(DeviceScanPresenterImpl.getName(host));
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_rename)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceScanPresenterImpl.saveName(host, editText.getText().toString().trim());
                        showName();
                        setResult(2);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
