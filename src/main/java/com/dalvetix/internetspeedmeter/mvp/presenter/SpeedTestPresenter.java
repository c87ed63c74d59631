/*
 * Runs one speed test and drives the main screen while it runs. startSpeedTest builds a fresh
 * record and result map, then starts a ping prober and a traffic monitor together. Ping samples
 * are averaged into the record. Each traffic sample is formatted into text, shown on the main
 * thread, copied into the result map and turned into a gauge angle. When the monitor finishes, it
 * waits for the prober, stores the final averages, shows the results, opens the share dialog and
 * saves the record to history. attachView must run first, since it captures the context and the
 * meter and arrow sizes used later.
 */
package com.dalvetix.internetspeedmeter.mvp.presenter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.helper.ShareDialog;
import com.dalvetix.internetspeedmeter.base.mvp.presenter.BasePresenter;
import com.dalvetix.internetspeedmeter.base.mvp.view.BaseView;
import com.dalvetix.internetspeedmeter.base.activity.BaseSlidingActivity;
import com.dalvetix.internetspeedmeter.manager.HistoryManager;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.mvp.model.SerializableHashMap;
import com.dalvetix.internetspeedmeter.mvp.view.MainContentlayout;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.zennora.traffic.SpeedMonitor;
import com.zennora.traffic.TrafficSampler;
import com.zennora.traffic.ping.PingListener;
import com.zennora.traffic.ping.PingProber;
import com.zennora.traffic.ping.PingSample;

import io.reactivex.annotations.NonNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 测速逻辑presenter
 * <p>
 */

public class SpeedTestPresenter extends BasePresenter {
    /**
     * Taken from the attached view; it loads animations and is cast to Activity for the share
     * dialog.
     */
    private Context context = null;
    /**
     * Read from the layout params at attach time; restoreLayout writes them back before a rerun.
     */
    private int meterWidth, meterHeight, arrowWidth, arrowHeight;
    /**
     * Makes showResults act once per run; startSpeedTest resets it.
     */
    private boolean resultShown = false;
    /**
     * Gauge angles in degrees: currentRotation is where the last animation ended, and the next one
     * starts from there.
     */
    private float currentRotation, targetRotation;
    /**
     * Public so MainContentlayout can read it in onClick; only showResults sets it back to false.
     */
    public boolean running;
    /**
     * Set on the first start; later starts use it to restore the pre-test layout first.
     */
    public boolean hasRun;
    /**
     * Set by the monitor's onFinish after the final sample is stored; the ping onFinish checks it.
     */
    private boolean testComplete;

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        if (view != null) {
            // Casts to MainContentlayout, so attaching any other BaseView throws
            // ClassCastException.
            context = ((MainContentlayout) view).getContext();

            // These are layout param values, so a match-parent or wrap-content size is stored as
            // its negative constant, not as measured pixels.
            meterWidth = ((MainContentlayout) view).speedMeterLayout.getLayoutParams().width;
            meterHeight = ((MainContentlayout) view).speedMeterLayout.getLayoutParams().height;

            arrowWidth = ((MainContentlayout) view).arrowImage.getLayoutParams().width;
            arrowHeight = ((MainContentlayout) view).arrowImage.getLayoutParams().height;
        }
    }

    /**
     * Starts ping probing and traffic sampling together. The speed onFinish waits for the ping to
     * end, then saves the record, so the history entry holds both.
     */
    public void startSpeedTest() {
        // Assumes a view is still attached; a cleared reference would fail on the first field
        // access below.
        final MainContentlayout contentlayout = (MainContentlayout) viewRef.get();

        //记录实体
        final HistoryRecordItem record = new HistoryRecordItem();
        record.setTestTimeStamp(System.currentTimeMillis());

        // Skipped on the first run, because the screen already shows the pre-test layout.
        if (hasRun) {
            restoreLayout(contentlayout);
        }

        this.hasRun = true;
        // running stays true until showResults runs, and the view ignores start clicks meanwhile.
        running = true;
        contentlayout.startButton.setVisibility(View.GONE);
        // Each run gets its own map and ping list, captured by the listeners, so a new run never
        // writes into an earlier run's results.
        final SerializableHashMap<String, String> results = new SerializableHashMap<>();
        final List<Float> pings = new ArrayList<>();

        resultShown = false;
        testComplete = false;

        final PingProber prober = new PingProber();
        prober.setListener(new PingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSample(PingSample pingSample) {
                // Zero readings are left out so they don't pull the average down: samples 20, 0
                // and 40 give a list of 20 and 40, which averages to 30.
                if (pingSample.getPingMs() != 0) {
                    pings.add(pingSample.getPingMs());
                }
            }

            @Override
            public void onFinish() {
                float sum = 0;
                for (int i = 0; i < pings.size(); i++) {
                    sum = sum + pings.get(i);
                }
                // With no samples this is 0f/0, which is NaN; NaN fails the value > 0 test, so the
                // text becomes "0" and the delay stays 0.
                float value = sum / pings.size();

                String pingText;
                if (value > 0) {
                    // The cast truncates: an average of 27.9 is shown and stored as 27.
                    pingText = (long) value + "";
                    record.setDelayTime((long) value);
                } else {
                    pingText = "0";
                }
                results.put("ping", pingText);

                // Only saves here if the speed test already ended; the speed onFinish waits for this
                // callback before it sets testComplete, so it is the one that saves.
                if (testComplete) {
                    showResults(results);
                    HistoryManager.getInstance().addRecord(record);
                }
            }
        });

        final SpeedMonitor monitor = new SpeedMonitor();
        monitor.setListener(new TrafficSampler.SamplerListener() {
            @Override
            public void onStart() {
                // Cleared again when sampling begins, so the ping onFinish cannot save before this
                // run's speed result exists.
                testComplete = false;
            }

            @Override
            public void onSample(final TrafficSampler.Sample sample) {
                // With no subscribeOn, map runs on the thread that delivered the sample; only the
                // consumer moves to the main thread through observeOn, because views may only be
                // changed there.
                Observable.just(sample)
                        .map(new Function<TrafficSampler.Sample, Map<String, String>>() {
                            @Override
                            public Map<String, String> apply(@NonNull TrafficSampler.Sample sample) throws Exception {
                                Map<String, String> map = new HashMap<>();
                                long downLoadSpeedBps = sample.avgRxBits;
                                long upLoadSpeedBps = sample.avgTxBits;

                                String downLoadSpeedStr = null;
                                String downLoadSpeedUnit = null;
                                // Units step by 1024. For example, 3,500,000 gives 3 whole units,
                                // and two digits after the point from the rest of the unit
                                // (3,500,000 % 1048576 = 354272, then 354272*100/1048576 = 33), so
                                // it reads "3.33".
                                if (downLoadSpeedBps / 1024 < 1) {
                                    downLoadSpeedStr = downLoadSpeedBps + " ";
                                    downLoadSpeedUnit = "B/s";
                                } else if ((downLoadSpeedBps / 1024 / 1024) < 1) {
                                    downLoadSpeedStr = (downLoadSpeedBps / 1024) + " ";
                                    downLoadSpeedUnit = "K/s";
                                } else {
                                    downLoadSpeedStr = String.format(Locale.US, "%d.%02d ", downLoadSpeedBps / 1024 / 1024, downLoadSpeedBps % (1024 * 1024) * 100 / (1024 * 1024));
                                    downLoadSpeedUnit = "M/s";
                                }

                                String upLoadSpeedStr = null;
                                String upLoadSpeedUnit = null;
                                // Same rules as for download: 500 gives "500 " with B/s, and 2048
                                // gives "2 " with K/s, because the division drops the remainder.
                                // Each number text ends in a space, and the unit is kept in its
                                // own key.
                                if (upLoadSpeedBps / 1024 < 1) {
                                    upLoadSpeedStr = upLoadSpeedBps + " ";
                                    upLoadSpeedUnit = "B/s";
                                } else if (upLoadSpeedBps / 1024 / 1024 < 1) {
                                    upLoadSpeedStr = (upLoadSpeedBps / 1024) + " ";
                                    upLoadSpeedUnit = "K/s";
                                } else {
                                    upLoadSpeedStr = String.format(Locale.US, "%d.%02d ", upLoadSpeedBps / 1024 / 1024, upLoadSpeedBps % (1024 * 1024) * 100 / (1024 * 1024));
                                    upLoadSpeedUnit = "M/s";
                                }

                                // These keys must match the ones read in accept below.
                                map.put("down", downLoadSpeedStr);
                                map.put("downUnit", downLoadSpeedUnit);
                                map.put("up", upLoadSpeedStr);
                                map.put("upUnit", upLoadSpeedUnit);

                                return map;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Map<String, String>>() {

                            @Override
                            public void accept(@NonNull Map<String, String> map) throws Exception {
                                // 刷新网速
                                contentlayout.downloadBeforeText.setText(map.get("down"));
                                contentlayout.downloadBeforeUnit.setText(map.get("downUnit"));
                                contentlayout.uploadBeforeText.setText(map.get("up"));
                                contentlayout.uploadBeforeUnit.setText(map.get("upUnit"));

                                // Each sample overwrites these four entries, so the results end up
                                // holding the text of the last sample shown.
                                results.put("down", map.get("down"));
                                results.put("up", map.get("up"));

                                results.put("downUnit", map.get("downUnit"));
                                results.put("upUnit", map.get("upUnit"));

                                //刷新网速表盘
                                updateSpeedGauge(contentlayout.arrowImage, sample.avgRxBits);
                            }
                        });
            }

            // Waits for the ping to end before setting testComplete, so the record and the result
            // hold the ping and are saved and shown here once.
            @Override
            public void onFinish(TrafficSampler.Sample sample) {
                // With a null final sample, nothing is stored, shown or saved, and the history is
                // not refreshed.
                if (sample != null) {
                    try {
                        // Blocks this callback's thread until the prober is done, which guarantees
                        // the "ping" entry is in results before the check below.
                        prober.join();
                    } catch (InterruptedException e) {
                    }
                    // Holds the raw average receive value as a decimal string, not the formatted
                    // text.
                    results.put("suggest", String.valueOf(sample.avgRxBits));
                    record.setDownloadValue(sample.avgRxBits);
                    record.setUploadValue(sample.avgTxBits);

                    //网速测试完毕，显示最终结果，并启动分享对话框
                    testComplete = true;

                    // The ping has finished, so showResults and addRecord run here, and only this
                    // path opens the share dialog.
                    if (results.size() >= 4) {
                        // The size check passes only once accept has stored the four speed keys;
                        // before that, the map holds just ping and suggest.
                        showResults(results);
                        // context must be an Activity here, or the cast throws.
                        ShareDialog.openResult((Activity) context,
                                results, record);
                        HistoryManager.getInstance().addRecord(record);
                    }

                    // Runs whether or not a record was saved above.
                    if (context instanceof BaseSlidingActivity) {
                        ((BaseSlidingActivity) context).refreshHistory();
                    }
                }
            }
        });

        // Both run at once; the speed onFinish waits for the ping's.
        prober.start();
        monitor.start();
    }

    /**
     * Brings the screen back to its pre-test state: it hides the result views, shows the pre-test
     * layout, puts back the attach-time meter and arrow sizes, and fades both in.
     */
    private void restoreLayout(MainContentlayout contentlayout) {
        contentlayout.afterTestLayout.setVisibility(View.GONE);
        contentlayout.beforeTestLayout.setVisibility(View.VISIBLE);
        contentlayout.suggestText.setVisibility(View.GONE);

        ViewGroup.LayoutParams meterLayoutParams = contentlayout.speedMeterLayout.getLayoutParams();
        ViewGroup.LayoutParams meterArrowLayoutParams = contentlayout.arrowImage.getLayoutParams();

        meterLayoutParams.width = meterWidth;
        meterLayoutParams.height = meterHeight;

        meterArrowLayoutParams.width = arrowWidth;
        meterArrowLayoutParams.height = arrowHeight;

        // Setting the params again applies the edited width and height; changing the params object
        // alone does not trigger a new layout.
        contentlayout.speedMeterLayout.setLayoutParams(meterLayoutParams);
        contentlayout.arrowImage.setLayoutParams(meterArrowLayoutParams);

        animateIn(contentlayout.speedMeterLayout);
        animateIn(contentlayout.beforeTestLayout);
    }

    /**
     * The first call in a run clears running and asks for the start button to be shown; later
     * calls in the same run do nothing.
     */
    private void showResults(SerializableHashMap<String, String> completedResults) {
        if (!resultShown) {
            resultShown = true;
            running = false;
            ToastUtil.post(new Runnable() {
                @Override
                public void run() {
                    // Rereads viewRef when the runnable executes, because the view may have been
                    // detached in the meantime.
                    MainContentlayout contentlayout = (MainContentlayout) viewRef.get();
                    if (contentlayout != null) {
                        contentlayout.startButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Makes the view visible before the fade starts, so a view that was GONE can be seen while it
     * animates.
     */
    private void animateIn(View what) {
        what.setVisibility(View.VISIBLE);
        what.startAnimation(AnimationUtils.loadAnimation(context, ResourceIds.anim.btn_alpha_in));
    }

    /**
     * Maps the average receive value to an arrow angle in bands of 30 degrees each. The band edges
     * are 65536, 131072, 262144, 524288, 1048576, 5242880, 10485760 and 104857600. The result runs
     * from -30 at zero up to 210 at or above the top edge, and it is continuous at each edge. For
     * example, 100000 falls in the second band and gives (100000-65536)*30/65536, or about 15.78
     * degrees.
     */
    private void updateSpeedGauge(View arrowImageView, long downLoadSpeedBps) {

        // [0, 64)
        if (downLoadSpeedBps < 65536) {
            targetRotation = -(65536 - downLoadSpeedBps) * 30f / 64 / 1024;
        }
        // [64, 128)
        else if (downLoadSpeedBps < 131072) {
            targetRotation = (downLoadSpeedBps - 65536) * 30f / 65536;
        }
        // [128, 256)
        else if (downLoadSpeedBps < 262144) {
            targetRotation = (downLoadSpeedBps - 131072) * 30f / 131072 + 30;
        }
        // [256, 512)
        else if (downLoadSpeedBps < 524288) {
            targetRotation = (downLoadSpeedBps - 262144) * 30f / 262144 + 60;
        }
        // [512, 1024)
        else if (downLoadSpeedBps < 1048576) {
            targetRotation = (downLoadSpeedBps - 524288) * 30f / 524288 + 90;
        }
        // [1024, 5120)
        else if (downLoadSpeedBps < 5242880) {
            targetRotation = (downLoadSpeedBps - 1048576) * 30f / (1024 * 1024 * 4) + 120;
        }
        // [5120, 10240)
        else if (downLoadSpeedBps < 10485760) {
            targetRotation = (downLoadSpeedBps - 5242880) * 30f / (1024 * 1024 * 5) + 150;
        }
        // [10240, 102400)
        else if (downLoadSpeedBps < 104857600) {
            targetRotation = (downLoadSpeedBps - 10485760) * 30f / (1024 * 1024 * 90) + 180;
        } else {
            targetRotation = 210;
        }

        /*
         * 动画
         */
        rotateGauge(arrowImageView, currentRotation, targetRotation);
        // Saved so the next sample animates from this angle instead of jumping.
        currentRotation = targetRotation;
    }

    /**
     * Each call starts a new 300 ms rotation with a bounce at the end.
     */
    private void rotateGauge(View arrowImageView, float fromRotation, float targetRotation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImageView, "rotation", fromRotation, targetRotation);
        animator.setDuration(300);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
    }
}
