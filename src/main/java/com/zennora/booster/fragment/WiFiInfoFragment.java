/*
 * Shows live Wi-Fi charts and a grid of shortcut cards. After the base class inflates the layout,
 * initData creates the presenter, registers this fragment as its listener and fills a 20-point
 * signal chart and a 60-point download/upload chart with zeros. The presenter runs only between
 * onStart and onStop. Each onWifiInfoChanged call stores the new GeoPoint and posts one shared
 * RefreshRunnable. That runnable plots the point's latitude and longitude as download and upload
 * speed and its accuracy as signal level, dropping the oldest point each time so both charts
 * scroll. Card clicks pass a throttle check and then open a screen or another app.
 */
package com.zennora.booster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.zennora.booster.common.util.NavigationUtil;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.zennora.booster.common.util.ThrottleHelper;
import com.pelnolor.analyzer.utils.DisplayUtil;
import com.pelnolor.analyzer.utils.WifiUtil;
import com.zennora.booster.presenter.WifiInfoPresenterImpl;
import com.zennora.booster.presenter.contract.WifiInfoPresenter;
import com.zennora.booster.data.bean.GeoPoint;
import com.zennora.booster.databinding.WifiInfoBinding;
import com.zennora.booster.fragment.base.BaseFragment;
import com.zennora.booster.fragment.callback.WifiInfoListener;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WiFiInfoFragment extends BaseFragment<WifiInfoBinding> implements View.OnClickListener, WifiInfoListener {

    private WifiInfoPresenter presenter;

    /**
     * signalIndex and speedIndex hold the x value for the next appended point. setupCharts leaves
     * them at 20 and 60, and each update increments them, so x keeps growing while the number of
     * points in each series stays fixed.
     */
    private LineDataSet signalDataSet, downloadDataSet, uploadDataSet;

    private List<Entry> signalEntries = new ArrayList<>();
    private List<Entry> downloadEntries = new ArrayList<>();
    private List<Entry> uploadEntries = new ArrayList<>();
    private LineData signalLineData, speedLineData;
    private int signalIndex = 0;
    private int speedIndex = 0;
    /**
     * Latest status from the listener callback. RefreshRunnable reads this field when it runs
     * rather than a captured copy, so it plots whichever status was stored last; while it is null
     * the runnable does nothing.
     */
    private GeoPoint wifiStatus;
    /**
     * Created on the first callback and reused for every later post.
     */
    private RefreshRunnable refreshTask;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifiinfo;
    }

    @Override
    protected void initViews() {
        // no-op
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The presenter needs activity, which BaseFragment assigns before it calls initData.
        presenter = new WifiInfoPresenterImpl(activity);
        presenter.setListener(this);

        setupCharts();
    }

    private void setupCharts() {

        binding.signalChart.setTouchEnabled(false);
        binding.signalChart.getXAxis().setEnabled(false);
        YAxis leftAxis = binding.signalChart.getAxisLeft();
        binding.signalChart.getAxisLeft().setEnabled(false);
        binding.signalChart.getAxisRight().setEnabled(false);
        // A fixed 0 to 110 range keeps the signal axis from rescaling as the level changes; the
        // level is labelled as a percentage in updateSignalChart.
        leftAxis.setAxisMaximum(110f);
        leftAxis.setAxisMinimum(0f);
        binding.signalChart.setLogEnabled(false);
        binding.signalChart.setDescription(null);

        // Seed 20 zero points at x 0 to 19; the loop leaves signalIndex at 20, the x of the first
        // real point.
        for (signalIndex = 0; signalIndex < 20; signalIndex++) {
            signalEntries.add(new Entry(signalIndex, 0));
        }

        // line chart
        signalDataSet = new LineDataSet(signalEntries, null); // add entries to dataset
        signalDataSet.setDrawValues(false);
        signalDataSet.setDrawCircles(false);
        signalDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        signalDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        signalDataSet.setDrawFilled(true);
        signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        signalDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        signalLineData = new LineData(signalDataSet);
        binding.signalChart.setData(signalLineData);
        binding.signalChart.getLegend().setTextSize(11f);
        binding.signalChart.getLegend().setFormSize(DisplayUtil.dpToPx(activity, 3f));
        binding.signalChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.signalChart.invalidate(); // refresh

        // speed chart
        binding.trafficChart.setTouchEnabled(false);
        binding.trafficChart.getXAxis().setEnabled(false);
        binding.trafficChart.getAxisLeft().setEnabled(false);
        binding.trafficChart.getAxisRight().setEnabled(false);
        binding.trafficChart.setLogEnabled(false);
        binding.trafficChart.setDescription(null);
        // Only a minimum is set, so the speed axis grows to fit the largest value in the window.
        binding.trafficChart.getAxisLeft().setAxisMinimum(0f);

        // 60 zero points per series at x 0 to 59; the loop leaves speedIndex at 60.
        for (speedIndex = 0; speedIndex < 60; speedIndex++) {
            downloadEntries.add(new Entry(speedIndex, 0));
            uploadEntries.add(new Entry(speedIndex, 0));
        }

        // line chart
        downloadDataSet = new LineDataSet(downloadEntries, getString(R.string.wifi_download_speed)); // add entries to dataset
        uploadDataSet = new LineDataSet(uploadEntries, getString(R.string.wifi_upload_speed)); // add entries to dataset

        downloadDataSet.setDrawValues(false);
        downloadDataSet.setDrawCircles(false);
        downloadDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        downloadDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        downloadDataSet.setDrawFilled(true);
        downloadDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        uploadDataSet.setDrawValues(false);
        uploadDataSet.setDrawCircles(false);
        uploadDataSet.setColor(ContextCompat.getColor(activity, R.color.origin));
        uploadDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.black));
        uploadDataSet.setDrawFilled(true);
        uploadDataSet.setFillColor(ContextCompat.getColor(activity, R.color.origin));

        downloadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Both series share one LineData, so they are drawn against the same axis and listed in
        // one legend.
        speedLineData = new LineData(downloadDataSet, uploadDataSet);
        binding.trafficChart.setData(speedLineData);
        binding.trafficChart.getLegend().setTextSize(11f);
        binding.trafficChart.getLegend().setFormSize(DisplayUtil.dpToPx(activity, 3f));
        binding.trafficChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.trafficChart.invalidate(); // refresh
    }

    @Override
    protected void setListeners() {

        binding.tvWifiName.setOnClickListener(this);
        binding.cvSignalStrength.setOnClickListener(this);
        binding.cvTraffic.setOnClickListener(this);
        binding.cvWifiWho.setOnClickListener(this);

        binding.cvWifiSignal.setOnClickListener(this);
        binding.cvWifiInfo.setOnClickListener(this);

        binding.cvRouterPwd.setOnClickListener(this);
        binding.cvRouterSetting.setOnClickListener(this);
        binding.cvSpeedTest.setOnClickListener(this);
        binding.cvPelnoLor.setOnClickListener(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The title is set on every resume, so a network change while the fragment was paused
        // shows up.
        binding.tvWifiName.setText(WifiUtil.getSsid(activity) + " " + getString(R.string.connected));

        refreshUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter updates arrive only while the fragment is started; onStop stops them again.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onWifiInfoChanged(final GeoPoint wifiStatus) {
        this.wifiStatus = wifiStatus;
        // One runnable is shared by all posts, so repeated callbacks do not allocate new tasks.
        if (refreshTask == null) {
            refreshTask = new RefreshRunnable();
        }
        ToastUtil.post(refreshTask);
    }

    private void refreshUi() {
    }

    /**
     * Slides the speed window by one point per series: drop the oldest point, append the new
     * reading and put its formatted value into the legend label. Any exception is logged, and the
     * steps already done before it stay applied.
     */
    private void updateTrafficChart(double download, double upload) {

        try {
            downloadDataSet.removeFirst();
            // speedIndex is shared by both series and moves on after the upload point, so the
            // download and upload points get the same x, the one after the last.
            downloadDataSet.addEntry(new Entry(speedIndex, (float) download));
            downloadDataSet.setLabel(getString(R.string.wifi_download_speed) + ":" + formatSpeed(download));
            uploadDataSet.removeFirst();
            uploadDataSet.addEntry(new Entry(speedIndex++, (float) upload));
            uploadDataSet.setLabel(getString(R.string.wifi_upload_speed) + ":" + formatSpeed(upload));
            // Recompute the data bounds, then let the chart pick up the new bounds and labels
            // before invalidate redraws it.
            speedLineData.notifyDataChanged();

            binding.trafficChart.notifyDataSetChanged();
            binding.trafficChart.invalidate(); // refresh
        } catch (Exception ex) {
            LogUtil.logErrorWithCause("upDateTrafficChart exception", ex);
        }
    }

    /**
     * Same sliding window as the speed chart, for the signal level. The colour of the whole line
     * follows the newest level: above 80 the primary colour, 21 to 80 the normal colour, 20 or
     * less the bad colour. For example, level 80 takes the normal colour and level 81 the primary
     * one. Exceptions are not caught here and reach RefreshRunnable.
     */
    private void updateSignalChart(int level) {


        signalDataSet.removeFirst();
        if (level > 80) {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else if (level > 20) {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.nornal_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.nornal_signal));
        } else {
            signalDataSet.setColor(ContextCompat.getColor(activity, R.color.bad_signal));
            signalDataSet.setFillColor(ContextCompat.getColor(activity, R.color.bad_signal));
        }
        signalDataSet.setLabel(getString(R.string.signal) + ":" + level + "%");
        signalDataSet.addEntry(new Entry(signalIndex++, level));

        signalLineData.notifyDataChanged();

        binding.signalChart.notifyDataSetChanged();
        binding.signalChart.invalidate(); // refresh
    }

    /**
     * Scales by 1024: values of at least 1024*1024 show Mb/s, values of at least 1024 show Kb/s,
     * and anything smaller shows b/s. Output has at most one decimal and US separators. For
     * example, 1536 gives "1.5 Kb/s" and 3145728 gives "3 Mb/s". The "0 b/s" default is returned
     * only if formatting throws.
     */
    public String formatSpeed(double speed) {
        NumberFormat f = NumberFormat.getNumberInstance(Locale.US);
        f.setMaximumFractionDigits(1);
        String ret = "0 b/s";

        try {
            if (speed >= (1024 * 1024)) {
                ret = f.format(speed / 1024.0 / 1024.0) + " Mb/s";
                return ret;
            }

            if (speed >= 1024) {
                ret = f.format(speed / 1024.0) + " Kb/s";
                return ret;
            }

            // speed < 1024
            ret = f.format(speed) + " b/s";
        } catch (Exception e) {
            LogUtil.logErrorWithCause("WiFiInfoFragment formatSpeed exception", e);
        }

        return ret;
    }

    /**
     * While the shared throttle reports it is active, the click goes to throttle with an empty
     * callback and nothing opens; otherwise the click is handled. If the throttle check itself
     * throws, the click is still handled.
     */
    @Override
    public void onClick(View v) {
        try {
            if (ThrottleHelper.getInstance().isThrottled()) {
                ThrottleHelper.getInstance().throttle(new ThrottleHelper.ThrottleCallback() {
                    @Override
                    public void onThrottle() {
                    }
                });
            } else {
                handleCardClick(v);
            }
        } catch (Exception e) {

            handleCardClick(v);
        }
    }

    /**
     * Maps the clicked view id to a destination; ids with no case fall through to default and do
     * nothing.
     */
    private void handleCardClick(View v) {
        switch (v.getId()) {
            case R.id.cv_wifi_info:
            case R.id.tv_wifi_name:
            case R.id.cv_traffic: {
                NavigationUtil.openWifiInfo(activity);
                break;
            }

            case R.id.cv_signal_strength:
            case R.id.cv_wifi_signal: {
                NavigationUtil.openSignalStrength(activity);
                break;
            }

            //Speed test
            case R.id.cv_speed_test: {
                // Launch the app if it has a launcher entry, otherwise open its store listing.
                String packagename = "com.dalvetix.internetspeedmeter";
                if (isAppInstalled(getContext(),packagename) == true) {
                    launchApp(packagename);
                } else {
                    AppStoreNavigator.openInMarket(getContext(), "com.dalvetix.internetspeedmeter");
                }

                break;
            }

            //Wifi analyzer
            case R.id.cv_wifi_analyzer: {
                String packagename = "com.pelnolor.analyzer";
                if (isAppInstalled(getContext(),packagename) == true) {
                    launchApp(packagename);
                } else {
                    AppStoreNavigator.openInMarket(getContext(), "com.pelnolor.analyzer");
                }
                break;
            }

            //Who use wifi
            case R.id.cv_wifi_who: {
                NavigationUtil.openWhoUsesWifi(activity);
                break;
            }

            //Router settings
            case R.id.cv_router_setting: {
                NavigationUtil.openRouterSetting(activity);
                break;
            }

            //Change router password
            case R.id.cv_router_pwd: {
                NavigationUtil.openRouterPassword(activity);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Draws the stored status. It skips the update when the activity is finishing or no status has
     * arrived yet, and logs any exception from either chart update.
     */
    class RefreshRunnable implements Runnable {

        @Override
        public void run() {

            try {
                if (activity.isFinishing() || wifiStatus == null)
                    return;

                // Latitude and longitude are plotted as download and upload speed, and accuracy as
                // the signal level.
                updateTrafficChart(wifiStatus.latitude, wifiStatus.longitude);
                updateSignalChart(wifiStatus.accuracy);
            } catch (Exception ex) {
                LogUtil.logError(Log.getStackTraceString(ex));
            }
        }
    }


    public void launchApp(String packageName){
        try{
            // Any failure, including a missing launch intent, falls back to the Play Store listing
            // of the package that was asked for.
            getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(packageName));

        } catch (Exception ex) {

            AppStoreNavigator.openInMarket(getContext(), packageName);
        }
    }

    /**
     * A package counts as installed only when it has a launch intent, so an installed app without
     * a launcher activity reads as not installed.
     */
    public static boolean isAppInstalled(final Context context, final String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }


}
