package com.zennora.booster.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.databinding.HelpBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Shows the help text of its layout.
 */
public class HelpActivity extends BaseActivity<HelpBinding> {

    @Override
    protected Toolbar getToolbar() {
        return this.binding.speedViewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.help);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initIntent() {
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
    }

    @Override
    protected void initListeners() {
    }
}
