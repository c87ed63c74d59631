package com.zennora.booster.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.databinding.WhoisActivityBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Shows the whois lookup page (R.string.tools_whois_url) in a WebView inside lv_whois.
 */
public class WhoisActivity extends BaseActivity<WhoisActivityBinding> {

    @Override
    protected Toolbar getToolbar() {
        return binding.includedTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.tools_whois);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whois;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        binding.whoisContainer.addView(webView);
        webView.loadUrl(getString(R.string.tools_whois_url));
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
}
