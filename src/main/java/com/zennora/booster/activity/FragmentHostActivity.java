package com.zennora.booster.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.databinding.FragmentBinding;
import com.zennora.booster.fragment.DeviceListFragment;
import com.zennora.booster.fragment.PasswordFragment;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Hosts one fragment in fl_password: the router passwords for the string extra
 * fragment = "password", the device list otherwise.
 */
public class FragmentHostActivity extends BaseActivity<FragmentBinding> {

    private boolean showPassword;

    @Override
    protected Toolbar getToolbar() {
        return binding.speedViewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(showPassword ? R.string.wifi_card_router_password : R.string.wifi_card_who);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initIntent() {
        showPassword = "password".equals(getIntent().getStringExtra("fragment"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Fragment fragment = showPassword ? new PasswordFragment() : new DeviceListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_password, fragment).commit();
    }

    @Override
    protected void initListeners() {
        binding.speedViewTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
