/*
 * Main speed test screen. After inflation, it binds its child views by id into public fields that
 * SpeedTestPresenter reads and writes, and it handles clicks. The start button checks the
 * presenter's running flag, updates the SSID line, hides the ad card and asks the presenter to run
 * a test. Other click targets open the history screen, an external device list action, or one of
 * two external apps. When such an app is missing or cannot be launched, the app store page opens
 * instead. setPresenter must be called before any start click, since onClick dereferences the
 * presenter.
 */
package com.dalvetix.internetspeedmeter.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.dalvetix.internetspeedmeter.activity.SpeedHistoryActivity;
import com.dalvetix.internetspeedmeter.base.mvp.view.BaseView;
import com.dalvetix.internetspeedmeter.base.mvp.presenter.BasePresenter;
import com.dalvetix.internetspeedmeter.mvp.presenter.SpeedTestPresenter;
import com.dalvetix.internetspeedmeter.utils.AppUtil;
import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;

/**
 * 主板
 */
public class MainContentlayout extends RelativeLayout implements View.OnClickListener, BaseView {

    //测速按钮
    public AppCompatButton startButton;
    //测速历史记录按钮
    public AppCompatButton historyButton;

    public LinearLayout pelnoLorLayout;
    public LinearLayout wifiSignalLayout;

    //wifi名称
    public TextView ssidText;

    //装载指示灯的FrameLayout
    public FrameLayout speedMeterLayout;
    //指示灯指针
    public ImageView arrowImage;

    //测速建议
    public TextView suggestText;

    //测速前和测速后布局
    public TextView uploadBeforeText;
    public TextView downloadBeforeText;
    public TextView uploadAfterText;
    public TextView downloadAfterText;

    public TextView uploadBeforeUnit;
    public TextView downloadBeforeUnit;
    public TextView uploadAfterUnit;
    public TextView downloadAfterUnit;
    public TextView pingText;

    public LinearLayout afterTestLayout;
    public LinearLayout beforeTestLayout;

    //管理器
    private SpeedTestPresenter presenter;

    /**
     * The only constructor takes an AttributeSet, as XML inflation needs; the public view fields
     * stay null until onFinishInflate runs.
     */
    public MainContentlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {

        initViews();
    }

    private void initViews() {
        // 测速前后布局
        speedMeterLayout = findViewById(ResourceIds.id.fl_speed_test_meter);
        arrowImage = findViewById(ResourceIds.id.speed_test_meter_arrow);
        ssidText = findViewById(ResourceIds.id.tv_wifi_ssid);
        suggestText = findViewById(ResourceIds.id.content_tv_suggest);

        beforeTestLayout = findViewById(ResourceIds.id.ll_before_speed_test);
        afterTestLayout = findViewById(ResourceIds.id.ll_after_speed_test);
        uploadBeforeText = findViewById(ResourceIds.id.tv_up_speed_before_test);
        downloadBeforeText = findViewById(ResourceIds.id.tv_down_speed_before_test);
        uploadAfterText = findViewById(ResourceIds.id.tv_up_speed_after_test);
        downloadAfterText = findViewById(ResourceIds.id.tv_down_speed_after_test);

        pingText = findViewById(ResourceIds.id.tv_ping);
        startButton = findViewById(ResourceIds.id.speed_test_button);
        historyButton = findViewById(ResourceIds.id.btn_speed_history);

        pelnoLorLayout = findViewById(ResourceIds.id.lv_wifi_analyzer);
        wifiSignalLayout = findViewById(ResourceIds.id.lv_wifi_signal);

        //速度单位
        uploadBeforeUnit = findViewById(ResourceIds.id.tv_up_speed_before_test_unit);
        downloadBeforeUnit = findViewById(ResourceIds.id.tv_down_speed_before_test_unit);
        uploadAfterUnit = findViewById(ResourceIds.id.tv_up_speed_after_test_unit);
        downloadAfterUnit = findViewById(ResourceIds.id.tv_down_speed_after_test_unit);

        // Must come after the lookups above, because it sets listeners on the fields they fill.
        bindClicks();

        // Starts the arrow at -30 degrees, the angle updateSpeedGauge gives for zero speed, so the
        // dial rests at its lowest mark.
        arrowImage.setRotation(-30);
    }

    private void bindClicks() {
        startButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);

        pelnoLorLayout.setOnClickListener(this);
        wifiSignalLayout.setOnClickListener(this);

        //测速建议
        suggestText.setOnClickListener(this);
    }

    //presenter，逻辑和UI分离
    @Override
    public void setPresenter(BasePresenter presenter) {
        // The presenter must be a SpeedTestPresenter, or this cast throws.
        this.presenter = (SpeedTestPresenter) presenter;
    }

    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; any view not matched here is ignored.
        if (v.getId() == ResourceIds.id.speed_test_button) {
            // Blocks a second start while a test is running; running is cleared when the results are
            // shown.
            if (!presenter.running) {
                startTest();
            }
        } else if (v.getId() == ResourceIds.id.btn_speed_history) {
            getContext().startActivity(new Intent(getContext(),
                    SpeedHistoryActivity.class));
        } else if (v.getId() == ResourceIds.id.content_tv_suggest) {
            openDeviceList();
        } else if (v.getId() == ResourceIds.id.lv_wifi_signal) {

            // An installed app is launched directly; otherwise the store page opens. launchApp
            // also falls back to the store if launching fails.
            if (AppUtil.isAppInstalled(getContext(), "com.wifibooster.wifisignalbooster")) {
                launchApp("com.wifibooster.wifisignalbooster");
            } else {
                AppStoreNavigator.openInMarket(getContext(), "com.wifibooster.wifisignalbooster");
            }
        } else if (v.getId() == ResourceIds.id.lv_wifi_analyzer) {

            if (AppUtil.isAppInstalled(getContext(), "com.pelnolor.analyzer")) {
                launchApp("com.pelnolor.analyzer");
            } else {
                AppStoreNavigator.openInMarket(getContext(), "com.pelnolor.analyzer");
            }
        }
    }

    private void startTest() {
        // 更新SSID
        if (NetworkUtil.isWifiConnected(getContext())) {
            ssidText.setVisibility(View.VISIBLE);
            ssidText.setText(NetworkUtil.getWifiSsid(getContext()));
        } else {
            ssidText.setVisibility(View.GONE);
        }

        //隐藏广告
        findViewById(ResourceIds.id.cv_ad_container).setVisibility(View.GONE);

        presenter.startSpeedTest();
    }

    public void launchApp(String packageName) {
        try {
            // Any exception while resolving or starting the launch intent opens the store page
            // instead.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            getContext().startActivity(intent);
        } catch (Exception e) {
            AppStoreNavigator.openInMarket(getContext(), packageName);
        }
    }

    /**
     * Sends an implicit intent with a custom action. If no activity matches, startActivity throws
     * ActivityNotFoundException, which is caught and logged, so the click does nothing.
     */
    private void openDeviceList() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.wifimanager.pelnolor.wifibooster.speedtest.device_list");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            getContext().startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError(Log.getStackTraceString(e));
        }
    }

    /**
     * Shows the ad card and its inner container, and returns the container for an ad to be added.
     * Any exception is logged and null is returned, so callers must check for null.
     */
    public FrameLayout getAdContainerLayout() {
        FrameLayout adContainerLayout = null;
        try {
            CardView adCardView = findViewById(ResourceIds.id.cv_ad_container);
            adContainerLayout = findViewById(ResourceIds.id.lv_ad_container);
            adCardView.setVisibility(View.VISIBLE);
            adContainerLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtil.logErrorWithCause("MainContentlayout addAdEntity exception", e);
            adContainerLayout = null;
        }

        return adContainerLayout;
    }

}
