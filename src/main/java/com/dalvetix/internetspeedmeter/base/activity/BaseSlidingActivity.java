/*
 * Base screen with a toolbar and two swipeable tabs: a speed test page and a history page.
 * onCreate sets the layout and runs initViews, which binds the toolbar, tab strip and pager and
 * titles the toolbar from getTitleText. It then runs initViewPager, which builds the fragment and
 * title lists in matching order and links the tab strip to the pager. refreshHistory reloads the
 * history page through the pager's adapter.
 */
package com.dalvetix.internetspeedmeter.base.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.adapter.MainAdapter;
import com.dalvetix.internetspeedmeter.fragment.HistoryFragment;
import com.dalvetix.internetspeedmeter.fragment.SpeedTestFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSlidingActivity extends BaseActivity {
    protected Toolbar toolbar;
    protected TextView titleView;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Kept in the same order as the tab titles: index 0 is the speed test and index 1 is history,
     * which refreshHistory depends on.
     */
    private List<Fragment> fragments;
    private MainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_speed_sliding);
        initViews();
        initViewPager();
        initExtras();
    }

    private void initExtras() {
    }

    private void initViews() {
        toolbar = findViewById(ResourceIds.id.activity_sliding_toolbar);
        titleView = findViewById(ResourceIds.id.toolbar_title);
        tabLayout = findViewById(ResourceIds.id.tab_main);
        viewPager = findViewById(ResourceIds.id.vp_main);

        toolbar.setTitle(getTitleText());
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), ResourceIds.color.white));
        setSupportActionBar(toolbar);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new SpeedTestFragment());
        fragments.add(new HistoryFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(ResourceIds.string.tab_speed));
        titles.add(getString(ResourceIds.string.tab_history));
        adapter = new MainAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // A limit of 3 is more than the two pages, so neither fragment is destroyed when the user
        // swipes away from it.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Text for the toolbar title; it is read once, during onCreate.
     */
    protected abstract String getTitleText();

    /**
     * Casts position 1; reordering the fragments list breaks this. The pager's own fragment is
     * used, which after a recreation is the restored one, not the one in the list.
     */
    public void refreshHistory() {
        ((HistoryFragment)adapter.instantiateItem(viewPager, 1)).loadHistory();
    }
}
