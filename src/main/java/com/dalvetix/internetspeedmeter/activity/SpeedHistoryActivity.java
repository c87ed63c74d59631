/*
 * Inflates the history screen layout and sets up its toolbar with the history title in white text,
 * installed as the action bar with an up arrow that acts as back.
 */
package com.dalvetix.internetspeedmeter.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.base.activity.BaseActivity;

public class SpeedHistoryActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener{

    protected Toolbar toolbar;
    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_history);
        initViews();
    }

    private void initViews() {
        toolbar = findViewById(R.id.activity_sliding_toolbar);
        titleView = findViewById(R.id.toolbar_title);
        toolbar.setTitle(R.string.tab_history);
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        toolbar.setOnMenuItemClickListener(this);
        // getSupportActionBar returns this toolbar only after setSupportActionBar; under a
        // no-action-bar theme it would otherwise be null and the next line would fail.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the normal back path, and true marks the event as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No toolbar item is handled here, so false is returned.
        return false;
    }
}
