/*
 * Shows a short countdown splash, starts app-wide setup, then opens the main screen and finishes.
 * A Timer ticks every 500 ms on its own thread, and each tick is moved to the UI thread, where it
 * updates the skip label or navigates once the count runs out. Tapping the skip label takes the
 * same path to the main screen. Setup also registers ad placements depending on the rate prompt
 * counter, and tries to add a home screen shortcut off the main thread until one has been added.
 */
package com.zennora.booster.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.zennora.booster.databinding.SplashActivityBinding;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.activity.spy.FastAnimationActivity;
import com.zennora.booster.common.util.NavigationUtil;
import com.app.ads.manager.AdManager;
import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.common.util.ShortcutUtil;
import com.dalvetix.internetspeedmeter.utils.ResourceUtil;
import com.zennora.booster.common.util.AppUtil;
import com.zennora.netdiscovery.NetDiscovery;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity<SplashActivityBinding> implements View.OnClickListener {
    private Timer timer;
    /**
     * Ticks left before leaving. With the first tick at 0 ms and one every 500 ms, 3 becomes 2,
     * then 1, then 0, so the main screen opens about 1 s after start.
     */
    private int countdown = 3;
    /**
     * When true, the next tick restarts the countdown at 4 and reveals the skip label instead of
     * counting down normally.
     */
    private boolean skipReady = false;
    private boolean showDeviceList;

    @Override
    protected Toolbar getToolbar() {
        // 没有Toolbar
        return null;
    }

    @Override
    protected String getTitleText() {
        // 没有Toolbar
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initIntent() {
        // Stored so goToMain can forward it to the main screen.
        showDeviceList = getIntent().getBooleanExtra("device_list", false);
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        initPlaceholder();
        startCountdown();
        AppUtil.initialize(this);
        NetDiscovery.getInstance().init(getApplicationContext());
        int userTimes = PreferenceUtil.getInstance().getInt("user_times", 0);
        // This is the negation of MainActivity's rate prompt condition: placements are registered
        // once the user has accepted (100), declined twice (2) or reached 103 or more.
        if (userTimes == 100 || userTimes == 2 || userTimes >= 103) {
            AdManager.getInstance().registerPlacements();
        }
        createShortcut();
    }

    @Override
    protected void initListeners() {
        this.binding.tvSkip.setOnClickListener(this);
    }

    private void startCountdown() {
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.countdown--;
                        if (SplashActivity.this.skipReady) {
                            SplashActivity.this.skipReady = false;
                            // With 4 here, the label shows countdown - 1 = 3. The following ticks
                            // show 3, 2 and 1, and the main screen opens when the count reaches 0.
                            SplashActivity.this.countdown = 4;
                            SplashActivity.this.binding.tvSkip.setVisibility(View.VISIBLE);
                            // 渐现动画
                            SplashActivity.this.binding.tvSkip.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this,
                                    android.R.anim.fade_in));
                            SplashActivity.this.binding.tvSkip.setText(String.format(SplashActivity.this.getString(R.string.skip), SplashActivity.this.countdown - 1));
                        } else {
                            if (SplashActivity.this.countdown < 1) {
                                goToMain();
                            } else {
                                SplashActivity.this.binding.tvSkip.setText(String.format(SplashActivity.this.getString(R.string.skip), SplashActivity.this.countdown));
                            }
                        }
                    }
                });
            }
        }, 0, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks are scheduled for a destroyed activity.
        cancelTimer();
    }

    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    private void goToMain() {
        // Both the skip tap and the countdown end up here. Cancelling stops later ticks, and a
        // tick that is already queued finds the activity finishing and starts nothing.
        if (isFinishing()) {
            return;
        }
        NavigationUtil.toMain(this, showDeviceList);
        cancelTimer();
        finish();
    }

    @Override
    public void onClick(final View v) {
        goToMain();
    }

    private void initPlaceholder() {
    }

    private void createShortcut() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                // The flag is set only after addShortcut returns, so a call that throws is logged
                // and retried on the next launch. Once the flag is set, no further attempts are
                // made.
                boolean isShortcutCreated = PreferenceUtil.getInstance().getBoolean("app_widget_is_shortcut_intalled", false);
                if (!isShortcutCreated) {
                    try {
                        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
                        shortcutIntent.setClass(getApplicationContext(), FastAnimationActivity.class);

                        ShortcutUtil.addShortcut(getApplicationContext(), ResourceUtil.getString(R.string.shortcuts_name),
                                R.drawable.widget_logo, shortcutIntent);
                        PreferenceUtil.getInstance().putBoolean("app_widget_is_shortcut_intalled", true);
                    } catch (Exception e) {
                        LogUtil.logError(Log.getStackTraceString(e));
                    }
                }
                return null;
            }
        };
        // THREAD_POOL_EXECUTOR runs the task in parallel rather than on AsyncTask's default serial
        // executor.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
