/*
 * Shows one saved speed test record from the "detail" intent extra, plus the current Wi-Fi IP, MAC
 * address and public IP. onCreate binds the layout, sets up the toolbar, reads the record and
 * fills the labels, and the public IP is fetched on a pool thread and then written on the UI
 * thread. onResume refreshes a cross-promotion card and stores its package in adPackage for
 * onAppAdClick. It then asks AdManager for an ad, whose container is revealed once it loads.
 */
package com.dalvetix.internetspeedmeter.activity;

import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.app.ads.manager.AdManager;
import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.dalvetix.internetspeedmeter.base.activity.BaseActivity;
import com.dalvetix.internetspeedmeter.binding.ActivityDetailBinding;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.utils.DateUtil;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;

public class SpeedDetailActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener{

    private HistoryRecordItem historyItem;
    /**
     * Package opened by onAppAdClick; updateRecommendation overwrites it on each resume so it
     * matches the promotion text shown.
     */
    private String adPackage = "com.deleted.photo.recovery.restore.deleted.photos";
    private ActivityDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        binding.includedTitle.toolbar.setTitle(R.string.speed_detail);
        setupToolbar();
        // Must run before showDetails, which dereferences historyItem; if the extra is absent it
        // stays null and showDetails throws.
        loadDetail();
        showDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the card changes once the user installs a promoted app and
        // comes back.
        updateRecommendation();
        AdManager.getInstance().showAd(this, binding.lvAdContainer, "device_info", WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false, new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad card becomes visible only after a successful load; a failed load changes
                // nothing.
                binding.cvAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {

            }
        });
    }

    /**
     * Promotes the first package without a launch intent, and the third only on API levels 15
     * through 25. For example, if the first is installed and the second is not, the duplicate
     * remover text is shown. If every eligible one is present, the card is hidden.
     */
    private void updateRecommendation() {
        if (!AppStoreNavigator.isAppInstalled(this, "com.deleted.photo.recovery.restore.deleted.photos")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.deleted_photo_restore);
            adPackage = "com.deleted.photo.recovery.restore.deleted.photos";
        } else if (!AppStoreNavigator.isAppInstalled(this, "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.duplicate_remover);
            adPackage = "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer";
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
                && !AppStoreNavigator.isAppInstalled(this, "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.cache_cleaner);
            adPackage = "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata";
        } else {
            binding.cvAppAd.setVisibility(View.GONE);
        }
    }

    private void loadDetail() {
        // getSerializableExtra returns null when the extra is absent, and the cast throws if it
        // holds some other Serializable.
        historyItem = (HistoryRecordItem) getIntent().getSerializableExtra("detail");
    }

    private void setupToolbar() {
        binding.includedTitle.toolbar.setTitle(R.string.speed_detail);
        setSupportActionBar(binding.includedTitle.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.includedTitle.toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the up event so the superclass does not handle it as well.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    private void showDetails() {
        String date = DateUtil.formatDate(historyItem.getTestTimeStamp());
        date += " ";
        date += DateUtil.formatTime(historyItem.getTestTimeStamp());
        binding.tvPing.setText(getString(R.string.ping) + "   " + historyItem.getDelayTime() + "ms");
        // Every lowercase b in the text from NetworkUtil.formatSpeed is removed, not only a
        // trailing one.
        binding.tvUpload.setText(getString(R.string.upload) + "   " + NetworkUtil.formatSpeed(historyItem.getUploadValue()).replace("b", ""));
        binding.tvDownload.setText(getString(R.string.download) + "   " + NetworkUtil.formatSpeed(historyItem.getDownloadValue()).replace("b", ""));
        binding.tvSpeedTime.setText(getString(R.string.speed_time) + "   " + date);
        WifiInfo wifiInfo = NetworkUtil.getWifiInfo(this);
        // formatIp reads the packed address low byte first, matching the order
        // WifiInfo.getIpAddress uses.
        binding.tvIp.setText(getString(R.string.ip_address) + "   " + AppStoreNavigator.formatIp(wifiInfo.getIpAddress()));
        binding.tvMac.setText(getString(R.string.mac_address) + "   " + AppStoreNavigator.getMacAddress(this));

        // getPublicIp throws on the main thread, so it runs in doInBackground and the label is set
        // in onPostExecute on the UI thread.
        AsyncTask task = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                return AppStoreNavigator.getPublicIp();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null or empty result leaves the host label as it was.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvHost.setText(getString(R.string.host) + "   " + s);
                }
            }
        };
        // The pool executor lets this run alongside other AsyncTasks instead of waiting in the
        // default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public void onAppAdClick(View view) {
        AppStoreNavigator.openAppOrMarket(this, adPackage);
    }
}
