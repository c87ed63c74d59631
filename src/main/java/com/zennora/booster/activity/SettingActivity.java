package com.zennora.booster.activity;

import android.app.job.JobScheduler;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.dalvetix.internetspeedmeter.task.JobSchedulerHelper;
import com.pelnolor.analyzer.task.JobScheduleHelper;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.AppUtil;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.databinding.SettingActivityBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Settings: the notification and lock-screen switches, rate us, share, feedback and about.
 */
public class SettingActivity extends BaseActivity<SettingActivityBinding> implements View.OnClickListener {

    @Override
    protected Toolbar getToolbar() {
        return this.binding.includedTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.settings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.includedTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.binding.notificationSwitch.setChecked(PreferenceUtil.getInstance().getBoolean("switch_notification", false));
        this.binding.lockScreenSwitch.setChecked(PreferenceUtil.getInstance().getBoolean("switch_open_lock_screen", false));
    }

    @Override
    protected void initListeners() {
        this.binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.getInstance().putBoolean("switch_notification", isChecked);
                if (isChecked) {
                    // The seed jobs of both chains (speed and analyzer); each job service schedules the next
                    // itself.
                    for (int jobId : new int[] {1, 2, 6}) {
                        JobSchedulerHelper.getInstance().scheduleJob(SettingActivity.this, jobId);
                        JobScheduleHelper.getInstance().scheduleJob(SettingActivity.this, jobId);
                    }
                } else {
                    // Both notice chains are the app's only jobs.
                    ((JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE)).cancelAll();
                }
            }
        });
        // Read by PowerConnectionReceiver and ScreenReceiver.
        this.binding.lockScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.getInstance().putBoolean("switch_open_lock_screen", isChecked);
            }
        });
        this.binding.rateUsLayout.setOnClickListener(this);
        this.binding.shareLayout.setOnClickListener(this);
        this.binding.feedbackLayout.setOnClickListener(this);
        this.binding.aboutLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
        case R.id.rl_setting_rate_us:
            AppStoreNavigator.openInMarket(this, getPackageName());
            break;
        case R.id.rl_setting_share:
            AppUtil.shareApp(this);
            break;
        case R.id.rl_setting_feedback:
            NavigationUtil.toFeedback(this);
            break;
        case R.id.rl_setting_about:
            NavigationUtil.toAboutUs(this);
            break;
        }
    }
}
