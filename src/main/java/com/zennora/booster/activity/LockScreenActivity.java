package com.zennora.booster.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelnolor.analyzer.utils.WifiUtil;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.databinding.LockScreenBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.Date;

/**
 * Opened by the power and screen receivers while charging on Wi-Fi. Shows the time, date, battery
 * level and the connected Wi-Fi over the keyguard; a sideways swipe (SildingFinishLayout) closes it.
 */
public class LockScreenActivity extends BaseActivity<LockScreenBinding> {

    /**
     * The time is refreshed on every minute tick, the battery on every battery change (sticky, so
     * it arrives as soon as the receiver is registered).
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                showBattery(intent);
            } else {
                showTime();
            }
        }
    };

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
        return R.layout.activity_lock_screen;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        binding.tvAppTitle.setText(R.string.app_name);
        binding.tvTitleInfo.setText(getString(R.string.lock_title_info, WifiUtil.getSsid(this)));
    }

    @Override
    protected void initListeners() {
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.toSettings(LockScreenActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTime();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(refreshReceiver);
    }

    private void showTime() {
        Date now = new Date();
        binding.tvLocalTime.setText(DateFormat.getTimeFormat(this).format(now));
        binding.tvMonth.setText(DateFormat.format("MMMM d", now));
        binding.tvDay.setText(DateFormat.format("EEEE", now));
    }

    private void showBattery(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        binding.tvBatteryText.setText(level + "%");
        // The level bar fills its share of the battery frame.
        ViewGroup.LayoutParams params = binding.tvBatteryBg.getLayoutParams();
        params.width = binding.rlBattery.getLayoutParams().width * level / 100;
        binding.tvBatteryBg.setLayoutParams(params);
    }
}
