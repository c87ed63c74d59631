/*
 * Hosts the app's main screen: a tabbed pager of four fragments under a toolbar with a navigation
 * drawer, plus two prompts driven by counters kept in PreferenceUtil. A drawer menu choice is only
 * recorded in pendingAction, and the drawer listener runs it after the drawer finishes closing.
 * Each resume increments "share_times" and may show a share prompt. Each back press may show a
 * rate prompt based on "user_times" instead of leaving. Launch intents, including ones delivered
 * to an already running instance, can carry a "device_list" flag that opens the device list
 * screen.
 */
package com.zennora.booster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.fragment.SpeedTestFragment;
import com.umeng.analytics.MobclickAgent;
import com.zennora.booster.RouterApplication;
import com.zennora.booster.databinding.MainBinding;
import com.zennora.booster.activity.view.MainView;
import com.zennora.booster.activity.base.BaseActivity;
import com.dalvetix.internetspeedmeter.adapter.MainAdapter;
import com.zennora.booster.presenter.MainPresenterImpl;
import com.zennora.booster.presenter.contract.MainPresenter;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.zennora.booster.common.util.AppUtil;
import com.zennora.booster.fragment.ToolsFragment;
import com.zennora.booster.fragment.WiFiInfoFragment;
import com.pelnolor.analyzer.fragment.AnalyzerFragment;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainBinding> implements MainView {
    private MainAdapter pagerAdapter;
    private Menu optionsMenu;
    private boolean routerConnected;
    private MainPresenter presenter;
    /**
     * Code of the drawer action to run when the drawer closes; 0 means nothing is pending. It is
     * set by the navigation item listener and reset to 0 by each handled case in onDrawerClosed.
     */
    private int pendingAction;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new MainPresenterImpl();
        // The presenter is created and bound to this activity as its MainView right after the base
        // setup.
        this.presenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState, final PersistableBundle outPersistentState) {
    }

    @Override
    protected Toolbar getToolbar() {
        return this.binding.speedViewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initIntent() {
        // Handles the intent that started the activity; intents delivered later to a reused
        // instance arrive through onNewIntent instead.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        setupDrawer();
        setupViewPager();
    }

    @Override
    protected void initListeners() {
        this.binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset) {
            }

            @Override
            public void onDrawerOpened(final View drawerView) {
            }

            // Runs the action chosen in the navigation menu once the drawer has closed
            @Override
            public void onDrawerClosed(final View drawerView) {
                // Each case clears pendingAction before acting, so closing the drawer again
                // without a new menu choice runs nothing. Codes with no case, including 0, are
                // ignored.
                switch (MainActivity.this.pendingAction) {
                case 1:
                    MainActivity.this.pendingAction = 0;
                    break;

                case 2:
                    MainActivity.this.pendingAction = 0;
                    AppUtil.shareApp(MainActivity.this);
                    break;

                case 4:
                    MainActivity.this.pendingAction = 0;
                    NavigationUtil.toAboutUs(MainActivity.this);
                    break;

                case 6:
                    MainActivity.this.pendingAction = 0;
                    SettingsUtils.openSettings(MainActivity.this);
                    break;

                case 7:
                    MainActivity.this.pendingAction = 0;
                    NavigationUtil.toFeedback(MainActivity.this);
                    break;

                case 8:
                    MainActivity.this.pendingAction = 0;
                    NavigationUtil.toHelp(MainActivity.this);
                    break;

                case 9:
                    MainActivity.this.pendingAction = 0;
                    NavigationUtil.toPrivacy(MainActivity.this);
                    break;

                case 10:
                    MainActivity.this.pendingAction = 0;
                    NavigationUtil.toSettings(MainActivity.this);
                    break;

                case 11:
                    MainActivity.this.pendingAction = 0;
                    // Rate us opens this app's own store listing, identified by its package name.
                    AppStoreNavigator.openInMarket(MainActivity.this, getPackageName());
                    break;
                case 13:
                    MainActivity.this.pendingAction = 0;
                    // More tools hands this developer page link to whichever installed app handles
                    // ACTION_VIEW for it.
                    Uri webpage = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    MainActivity.this.startActivity(intent);
                    break;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        this.binding.mainNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Items without a case leave pendingAction unchanged. The drawer is closed for
                // every item, and returning true marks the item as selected.
                switch (item.getItemId()) {
                case R.id.menu_setting:
                    MainActivity.this.pendingAction = 10;
                    break;
                case R.id.menu_rate_us:
                    MainActivity.this.pendingAction = 11;
                    break;
                case R.id.menu_share:
                    MainActivity.this.pendingAction = 2;
                    break;
                case R.id.menu_about_us:
                    MainActivity.this.pendingAction = 4;
                    break;
                case R.id.menu_more_tools:
                    MainActivity.this.pendingAction = 13;
                    break;
                }
                MainActivity.this.binding.drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press first tries the rate prompt. The default back behaviour runs only when the
        // prompt was not shown; otherwise the prompt's buttons decide what happens.
        if (!showRateDialog()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share prompt check runs on every resume, so returning from other screens also counts
        // toward its counter.
        showShareDialog();
    }

    private void handleIntent(final Intent intent) {
        // SplashActivity reads the same extra and passes it to NavigationUtil.toMain. When it is
        // false or absent, no extra screen is opened.
        boolean showDeviceList = intent.getBooleanExtra("device_list", false);
        if (showDeviceList) {
            NavigationUtil.toDeviceList(this);
        }
    }

    private void setupViewPager() {
        // Fragments and titles are added in the same order, so tab i shows title i. Index 1 is the
        // speed test page, which onMenuItemClick checks.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WiFiInfoFragment());
        fragments.add(new SpeedTestFragment());
        fragments.add(new AnalyzerFragment());
        fragments.add(new ToolsFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_wifi));
        titles.add(getString(R.string.speed));
        titles.add(getString(R.string.analyzer));
        titles.add(getString(R.string.tools));
        this.pagerAdapter = new MainAdapter(getSupportFragmentManager(), fragments, titles);
        this.binding.vpMain.setAdapter(this.pagerAdapter);
        this.binding.tabMain.setupWithViewPager(this.binding.vpMain);
        // A limit of 3 keeps all four pages (the current one plus three others) alive, so
        // switching tabs does not recreate fragments.
        this.binding.vpMain.setOffscreenPageLimit(3);
    }

    private void setupDrawer() {
        // A null tint list lets the menu icons keep their own drawable colours instead of taking
        // the default tint.
        this.binding.mainNavigationView.setItemIconTintList(null);
        this.binding.mainNavigationView.setItemTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.navigation_menu_item_color));

        // Passing the toolbar makes the toggle place the drawer icon there. Registering it as a
        // drawer listener animates the icon as the drawer moves, and syncState matches the icon to
        // the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.binding.drawerLayout, this.binding.speedViewTitle.toolbar, R.string.sliding_open, R.string.sliding_close);
        this.binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Kept so the inflated options menu can be reached outside this callback.
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        boolean dealt = false;
        switch (item.getItemId()) {
        case R.id.menu_wifi_list:
            // Both branches open settings; when routerConnected is true, this also requires pager
            // item 1 to be non-null.
            if (!this.routerConnected) {
                SettingsUtils.openSettings(this);
            } else {
                if (this.pagerAdapter.getItem(1) != null) {
                    SettingsUtils.openSettings(this);
                }
            }
            dealt = true;
            break;
        case R.id.menu_quick_scan:
            NavigationUtil.toQuickScan(this, true);
            dealt = true;
            break;
        // The item is consumed here with no further action, so it never reaches the base handler.
        case R.id.menu_no_ad:
            dealt = true;
            break;

        default:
            // Unrecognised items go to the base class, and its result is returned.
            dealt = super.onMenuItemClick(item);
        }

        return dealt;
    }

    @Override
    protected void onDestroy() {
        // Releases the application's shared router state before the activity itself is torn down.
        RouterApplication.getInstance().release();
        super.onDestroy();
    }

    private boolean showRateDialog() {
        boolean showed = false;
        // "user_times" counts refusals of the rate prompt; choosing to rate stores 100.
        int userTimes = PreferenceUtil.getInstance().getInt("user_times", 0);
        // Trace: from 0 the prompt shows; "No thanks" stores 1 and closes the app. At 1 it shows
        // again; the next refusal stores 2, and 2 is excluded, so it stops. Accepting stores 100,
        // which is also excluded. SplashActivity registers ad placements on exactly the opposite
        // condition.
        boolean shouldShow = userTimes != 100 && (userTimes != 2) && (userTimes < 103);
        if (shouldShow) {
            final int finalTimes = userTimes;
            PreferenceUtil.getInstance().putInt("user_times", userTimes);
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            View rateUsView = LayoutInflater.from(MainActivity.this).inflate(R.layout.lv_rate_us_guide, null);
            builder.setView(rateUsView);
            final AlertDialog dialog = builder.create();
            dialog.show();
            final TextView noTextView = rateUsView.findViewById(R.id.tv_no);
            final TextView sureTextView = rateUsView.findViewById(R.id.tv_sure);
            // Only the first "5" in the label gets the highlight colour; see highlightText.
            sureTextView.setText(highlightText(getString(R.string.ok_sure), "5", R.color.contact_edit_finish));
            noTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    MobclickAgent.onEvent(MainActivity.this, "rate_no_thanks");
                    PreferenceUtil.getInstance().putInt("user_times", finalTimes + 1);
                    dialog.dismiss();
                    // Declining finishes the activity, which completes the back press that the
                    // prompt intercepted.
                    MainActivity.this.finish();
                }
            });
            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    PreferenceUtil.getInstance().putInt("user_times", 100);
                    MobclickAgent.onEvent(MainActivity.this, "rate_sure");
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Restricting the intent to the Play Store package makes resolveActivity
                    // return null when that app is absent, which leads to the not-found toast.
                    intent.setPackage("com.android.vending");
                    intent.setData(Uri.parse("market://details?id=com.wifimanager.pelnolor.wifibooster.speedtest"));
                    try {
                        if (intent.resolveActivity(MainActivity.this.getPackageManager()) != null) {
                            // The hint toast is scheduled 3 s later, so it appears while the store
                            // page is already in front. It is posted on the screen's root: the
                            // dismissed dialog's views are detached and would never run it.
                            MainActivity.this.binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToastResId(R.string.scrolling_up_to_rating);
                                }
                            }, 3000);
                            MainActivity.this.startActivity(intent);
                        } else {
                            ToastUtil.showToastResId(R.string.google_play_not_found);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            showed = true;
        }
        return showed;
    }

    private boolean showShareDialog() {
        boolean showed = false;
        // Each resume adds one, but the count is saved only while it stays below 20. Once 19 is
        // stored, every later resume computes 20, and no prompt appears.
        int sharedTime = PreferenceUtil.getInstance().getInt("share_times", 0);
        sharedTime++;
        if (sharedTime < 20) {
            PreferenceUtil.getInstance().putInt("share_times", sharedTime);
        }

        // The prompt therefore appears on the 8th and 15th resume. Accepting stores 100, after
        // which the computed value is 101, which is never saved and never equals 8 or 15.
        if (sharedTime == 8 || sharedTime == 15) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            View shareUsView = LayoutInflater.from(MainActivity.this).inflate(R.layout.lv_share_us_guide, null);
            builder.setView(shareUsView);
            final AlertDialog dialog = builder.create();
            dialog.show();
            final TextView noTextView = shareUsView.findViewById(R.id.tv_no);
            final TextView sureTextView = shareUsView.findViewById(R.id.tv_sure);
            noTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(MainActivity.this, "share_no_thanks");
                    dialog.dismiss();
                }
            });
            sureTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceUtil.getInstance().putInt("share_times", 100);
                    MobclickAgent.onEvent(MainActivity.this, "share_sure");
                    dialog.dismiss();
                    AppUtil.shareApp(MainActivity.this);
                }
            });
            showed = true;
        }

        return showed;
    }

    @NonNull
    private SpannableString highlightText(String text, String markText, int colorRes) {
        SpannableString spannableString = new SpannableString(text);
        // Example: text "ab5c" with mark "5" gives start 2 and end 3, so one character is
        // coloured. Without a match, the text comes back unstyled.
        int markStartIndex = text.indexOf(markText);
        if (-1 != markStartIndex) {
            int markEndIndex = markStartIndex + markText.length();
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorRes)), markStartIndex,
                    markEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

}
