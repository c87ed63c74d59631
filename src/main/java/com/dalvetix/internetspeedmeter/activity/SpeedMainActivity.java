/*
 * Main screen built on the sliding base activity. It supplies the toolbar title through
 * getTitleText, inflates the toolbar menu and calls SettingsUtils.openSettings when the Wi-Fi list
 * item is tapped.
 */
package com.dalvetix.internetspeedmeter.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.base.activity.BaseSlidingActivity;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;

public class SpeedMainActivity extends BaseSlidingActivity implements Toolbar.OnMenuItemClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the inherited toolbar already being set when super.onCreate returns.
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
        if (menuItem.getItemId() == R.id.menu_wifi_list) {
            SettingsUtils.openSettings(this);
        }
        // Returns false even after handling the Wi-Fi list item.
        return false;
    }

    private void initViewPager() {

    }
}
