package com.dalvetix.internetspeedmeter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.base.activity.BaseSlidingActivity;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;

public class SpeedMainActivity extends BaseSlidingActivity implements Toolbar.OnMenuItemClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setOnMenuItemClickListener(this);
        initViewPager();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.internet_speed_test);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the Wi-Fi list item is acted on. The click is still reported as unhandled.
        if (menuItem.getItemId() == R.id.menu_wifi_list) {
            initViews();
        }
        return false;
    }

    /**
     * Tries the Wi-Fi picker action first, then the general Wi-Fi settings. It shows a toast if
     * neither resolves. Checking resolveActivity avoids ActivityNotFoundException.
     */
    private void initViews() {
        Intent intent = new Intent();
        intent.setAction("android.net.ic_wifi.PICK_WIFI_NETWORK");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Intent intent2 = new Intent(Settings.ACTION_WIFI_SETTINGS);
            if (intent2.resolveActivity(getPackageManager()) != null) {
                startActivity(intent2);
            } else {
                ToastUtil.showToastResId(R.string.wifi_list_not_found);
            }
        }
    }

    private void initViewPager() {

    }
}
