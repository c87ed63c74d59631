package com.zennora.booster.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.utils.ThreadPool;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.databinding.PingBinding;
import com.zennora.booster.databinding.PingSettingDialogBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the system ping on the typed host with the count, timeout, packet size, TTL and interval
 * of the settings dialog (kept in preferences) and lists each output line.
 */
public class PingActivity extends BaseActivity<PingBinding> implements View.OnClickListener {

    /**
     * Preference keys, ping's option for each, and the string resource of each default.
     */
    private static final String[] KEYS = {"ping_count", "ping_timeout", "ping_packet_size", "ping_ttl", "ping_interval"};
    private static final String[] OPTIONS = {"-c", "-W", "-s", "-t", "-i"};
    private static final int[] DEFAULTS = {R.string.tools_ping_default_count, R.string.tools_ping_default_timeout,
            R.string.tools_ping_default_size, R.string.tools_ping_default_ttl, R.string.tools_ping_default_interval};

    @Override
    protected Toolbar getToolbar() {
        return binding.speedViewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.tools_ping);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void initListeners() {
        binding.speedViewTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnPing.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ping, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_ping_setting) {
            showSettingDialog();
            return true;
        }
        return super.onMenuItemClick(item);
    }

    private String getSetting(int index) {
        return PreferenceUtil.getInstance().getString(KEYS[index], getString(DEFAULTS[index]));
    }

    private void showSettingDialog() {
        final PingSettingDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ping_setting, null, false);
        // In the order of KEYS.
        final EditText[] edits = {dialogBinding.pingCountEdit, dialogBinding.portTimeoutEdit, dialogBinding.packetSizeEdit,
                dialogBinding.timeToLiveEdit, dialogBinding.pingsIntervalEdit};
        for (int i = 0; i < edits.length; i++) {
            edits[i].setText(getSetting(i));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.tools_ping_setting)
                .setView(dialogBinding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An emptied field keeps its saved value.
                        for (int i = 0; i < edits.length; i++) {
                            String value = edits[i].getText().toString().trim();
                            if (!TextUtils.isEmpty(value)) {
                                PreferenceUtil.getInstance().putString(KEYS[i], value);
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        String host = binding.editPing.getText().toString().trim();
        if (TextUtils.isEmpty(host)) {
            ToastUtil.showToastResId(R.string.tools_ping_empty_host);
            return;
        }
        final String[] command = new String[KEYS.length * 2 + 2];
        command[0] = "ping";
        for (int i = 0; i < KEYS.length; i++) {
            command[i * 2 + 1] = OPTIONS[i];
            command[i * 2 + 2] = getSetting(i);
        }
        command[command.length - 1] = host;
        binding.lvPingContent.removeAllViews();
        binding.tvContentTip.setVisibility(View.GONE);
        binding.pbarLoading.setVisibility(View.VISIBLE);
        binding.btnPing.setEnabled(false);
        // The output is read on a worker thread; each line and the end are posted to the UI thread.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        addLine(line);
                    }
                    reader.close();
                    process.waitFor();
                } catch (IOException | InterruptedException e) {
                    addLine(e.getMessage());
                }
                ToastUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.pbarLoading.setVisibility(View.GONE);
                        binding.btnPing.setEnabled(true);
                    }
                });
            }
        });
    }

    private void addLine(final String line) {
        ToastUtil.post(new Runnable() {
            @Override
            public void run() {
                TextView textView = new TextView(PingActivity.this);
                textView.setText(line);
                binding.lvPingContent.addView(textView);
                binding.svPingContent.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
