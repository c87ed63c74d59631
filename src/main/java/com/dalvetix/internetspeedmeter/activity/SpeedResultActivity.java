/*
 * Shows the outcome of a finished test from two intent extras: the "result" string map for
 * display, and the "detail" record that is forwarded when the speed panel is tapped. onCreate
 * reads both extras before bindViews, which fills the views from the map. After 500 ms it slides
 * the suggestion in, and the speed panel follows once that animation ends. Tapping the suggestion
 * fires an implicit intent action, and tapping the panel opens the detail screen. onResume asks
 * AdManager for an ad and shows its card once loaded.
 */
package com.dalvetix.internetspeedmeter.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ads.manager.AdManager;
import com.facebook.ads.AdSettings;
import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.helper.ShareDialog;
import com.dalvetix.internetspeedmeter.base.activity.BaseActivity;
import com.dalvetix.internetspeedmeter.binding.ActivitySpeedResultBinding;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.mvp.model.SerializableHashMap;
import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;

public class SpeedResultActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    public TextView suggestView;
    public TextView upSpeedView;
    public TextView downSpeedView;
    public TextView upUnitView;
    public TextView downUnitView;
    public TextView pingView;
    public LinearLayout speedLayout;

    /**
     * Only forwarded to the detail screen; never displayed here.
     */
    private HistoryRecordItem historyItem;

    protected ActivitySpeedResultBinding binding;

    /**
     * Keys read from it: suggest, down, up, upUnit, downUnit and ping.
     */
    private SerializableHashMap<String, String> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before bindViews, which dereferences it; an absent extra would make
        // bindViews throw.
        result = (SerializableHashMap) getIntent().getSerializableExtra("result");
        historyItem = (HistoryRecordItem) getIntent().getSerializableExtra("detail");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_result);
        binding.includedTitle.toolbar.setTitle(getString(R.string.speed_detail));
        setSupportActionBar(binding.includedTitle.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.includedTitle.toolbar.setOnMenuItemClickListener(this);
        bindViews();
        // Runs after bindViews because it registers listeners on the views that bindViews looks
        // up.
        setClickListeners();
    }

    private void bindViews() {
        suggestView = findViewById(R.id.content_tv_suggest);
        downSpeedView = findViewById(R.id.tv_down_speed_after_test);
        upSpeedView = findViewById(R.id.tv_up_speed_after_test);
        upUnitView = findViewById(R.id.tv_up_speed_after_test_unit);
        downUnitView = findViewById(R.id.tv_down_speed_after_test_unit);
        pingView = findViewById(R.id.tv_ping);
        speedLayout = findViewById(R.id.ll_after_speed_test);

        // suggest must be a decimal integer string; a missing or non-numeric value throws
        // NumberFormatException.
        long suggest = Long.parseLong(result.get("suggest"));
        // Tiers are: below 314572.8 slow, below 2097152 so-so, below 10485760 well, otherwise
        // fast. For example, 500000 fails this first check and lands in so-so.
        if (suggest < (1024 * 1024 / 8f) * 2.4f) {
            suggestView.setText(Html.fromHtml(getString(R.string.textview_suggestion_after_test_slow)));
        } else if (suggest < 1024 * 1024 * 2) {
            suggestView.setText(Html.fromHtml(getString(R.string.textview_suggestion_after_test_soso)));
        } else if (suggest < 1024 * 1024 * 10) {
            suggestView.setText(Html.fromHtml(getString(R.string.textview_suggestion_after_test_well)));
        } else {
            suggestView.setText(Html.fromHtml(getString(R.string.textview_suggestion_after_test_fast)));
        }

        downSpeedView.setText(result.get("down"));
        upSpeedView.setText(result.get("up"));
        upUnitView.setText(result.get("upUnit"));
        downUnitView.setText(result.get("downUnit"));
        // A null or empty ping is shown as 0.
        if (TextUtils.isEmpty(result.get("ping"))) {
            pingView.setText("0");
        } else {
            pingView.setText(result.get("ping"));
        }

        // The Handler posts to the main looper because onCreate runs on it, so the entry
        // animations start 500 ms after setup on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSuggestion();
            }
        }, 500);
    }

    protected void setClickListeners() {
        suggestView.setOnClickListener(this);
        speedLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; any other clicked view, in practice only speedLayout,
        // opens the detail screen.
        if (v == suggestView) {
            try {
                Intent wlan = new Intent();
                wlan.setAction("com.wifimanager.pelnolor.wifibooster.speedtest.device_list");
                wlan.addCategory(Intent.CATEGORY_DEFAULT);
                // If no activity handles this action, startActivity throws
                // ActivityNotFoundException, which is caught and logged instead of crashing.
                startActivity(wlan);
            } catch (Exception e) {
                LogUtil.logError(Log.getStackTraceString(e));
            }
        } else {
            ShareDialog.openDetail(this, historyItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        AdManager.getInstance().showAd(this, binding.flAdContainer, "speed_result", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdLoaded() {
                // The card appears only after an ad loads; a failure leaves it unchanged.
                binding.cvAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    private void animateSuggestion() {
        // Made visible right before animating so the view appears together with the slide-in.
        suggestView.setVisibility(View.VISIBLE);
        Animation topicAnim = AnimationUtils.loadAnimation(this, R.anim.push_left_alpha_in);
        suggestView.startAnimation(topicAnim);
        topicAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the second animation so the speed panel enters only after the suggestion
                // has finished.
                animateSpeedLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void animateSpeedLayout(){
        speedLayout.setVisibility(View.VISIBLE);
        Animation speedAnim = AnimationUtils.loadAnimation(this, R.anim.push_right_alpha_in);
        speedLayout.startAnimation(speedAnim);
    }
}
