package com.zennora.booster.activity.spy;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.databinding.FastAnimationBinding;
import com.zennora.booster.fragment.contract.DeviceScanView;
import com.zennora.booster.presenter.DeviceScanPresenterImpl;
import com.zennora.booster.presenter.contract.DeviceScanPresenter;
import com.zennora.netdiscovery.data.HostInfo;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.List;

/**
 * Quick scan (home-screen shortcut, toolbar): a scanning animation while the Wi-Fi network is
 * scanned, then the counts of new, stranger and known devices. The result card opens the device
 * list through MainActivity.
 */
public class FastAnimationActivity extends BaseActivity<FastAnimationBinding> implements DeviceScanView, View.OnClickListener {
    private DeviceScanPresenter scanner;

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_animation;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        scanner = new DeviceScanPresenterImpl();
        scanner.attach(this, this);
        scanner.startScan();
    }

    @Override
    protected void initListeners() {
        this.binding.llWidgetGoDetail.setOnClickListener(this);
    }

    @Override
    public void onScanStarted() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        this.binding.widgetLeidabo.startAnimation(rotate);
    }

    /**
     * New: online and not seen before; known: online and seen before; stranger: online and not
     * named by the user.
     */
    @Override
    public void onScanFinished(List<HostInfo> found, List<HostInfo> known) {
        int newCount = 0;
        int strangerCount = 0;
        for (HostInfo host : found) {
            if (DeviceScanPresenterImpl.indexOf(known, host.hardwareAddress) < 0) {
                newCount++;
            }
            if (TextUtils.isEmpty(DeviceScanPresenterImpl.getName(host))) {
                strangerCount++;
            }
        }
        final String newText = "" + newCount;
        final String strangerText = "" + strangerCount;
        final String knownText = "" + (found.size() - newCount);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.widgetLeidabo.clearAnimation();
                binding.rlWidgetScanning.setVisibility(View.GONE);
                binding.cardWidgetResult.setVisibility(View.VISIBLE);
                binding.tvNewDevices.setText(newText);
                binding.tvStrangerDevices.setText(strangerText);
                binding.tvKnownDevices.setText(knownText);
            }
        });
    }

    @Override
    public void onDevicesUpdated(List<HostInfo> found, List<HostInfo> known) {
    }

    @Override
    public void onNewDeviceFound() {
        // The new count shows it.
    }

    @Override
    public void showRescanToast() {
    }

    @Override
    public void onClick(View v) {
        NavigationUtil.toMain(this, true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanner.destroy();
    }
}
