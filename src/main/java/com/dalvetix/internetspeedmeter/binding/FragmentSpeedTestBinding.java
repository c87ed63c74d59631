/*
 * Holds typed references to the speed test screen's views under a ScrollView root, including a
 * custom MainContentlayout. The views are found once by mapBindings into a 15-entry array, and the
 * constructor casts each slot to a fixed type. No values are bound. The dirty flag, guarded by the
 * object's lock, only records that a rebind was asked for, and executeBindings clears it. The
 * static bind accepts only a root tagged with this layout's marker string.
 */
package com.dalvetix.internetspeedmeter.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.mvp.view.MainContentlayout;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class FragmentSpeedTestBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids map to slots 2 through 14; slots 0 and 1, the root ScrollView and the content
        // FrameLayout, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content_layout, 2);
        sViewsWithIds.put(R.id.tv_wifi_ssid, 3);
        sViewsWithIds.put(R.id.fl_speed_test_meter, 4);
        sViewsWithIds.put(R.id.speed_test_meter_arrow, 5);
        sViewsWithIds.put(R.id.content_tv_suggest, 6);
        sViewsWithIds.put(R.id.speed_test_button, 7);
        sViewsWithIds.put(R.id.btn_speed_history, 8);
        sViewsWithIds.put(R.id.cv_ad_container, 9);
        sViewsWithIds.put(R.id.lv_ad_container, 10);
        sViewsWithIds.put(R.id.lv_wifi_signal, 11);
        sViewsWithIds.put(R.id.btn_signal_test, 12);
        sViewsWithIds.put(R.id.lv_wifi_analyzer, 13);
        sViewsWithIds.put(R.id.btn_speed_test, 14);
    }
    // views
    public final AppCompatButton btnSignalTest;
    public final AppCompatButton btnSpeedHistory;
    public final AppCompatButton btnSpeedTest;
    public final TextView contentTvSuggest;
    public final CardView cvAdContainer;
    public final FrameLayout flContent;
    public final FrameLayout flSpeedTestMeter;
    public final FrameLayout lvAdContainer;
    public final LinearLayout lvPelnoLor;
    public final LinearLayout lvWifiSignal;
    public final MainContentlayout mainContentLayout;
    public final AppCompatButton speedTestButton;
    public final ImageView speedTestMeterArrow;
    public final TextView tvWifiSsid;

    private final ScrollView rootScrollView;
    private long mDirtyFlags = -1;
    public FragmentSpeedTestBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,  0);
        // Each cast below assumes the view in that slot has that type, so changing a view's class
        // in the layout fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds);
        this.btnSignalTest = (AppCompatButton) bindings[12];
        this.btnSpeedHistory = (AppCompatButton) bindings[8];
        this.btnSpeedTest = (AppCompatButton) bindings[14];
        this.contentTvSuggest = (TextView) bindings[6];
        this.cvAdContainer = (CardView) bindings[9];
        this.flContent = (FrameLayout) bindings[1];
        // The content frame is held at slot 1 without an id entry, and its tag is cleared like the
        // root's.
        this.flContent.setTag(null);
        this.flSpeedTestMeter = (FrameLayout) bindings[4];
        this.lvAdContainer = (FrameLayout) bindings[10];
        // This field holds the view with id lv_wifi_analyzer, at slot 13.
        this.lvPelnoLor = (LinearLayout) bindings[13];
        this.lvWifiSignal = (LinearLayout) bindings[11];
        // Slot 2 must hold the custom MainContentlayout view for this cast to succeed.
        this.mainContentLayout = (MainContentlayout) bindings[2];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // This is a separate button from btnSpeedTest: this one has id speed_test_button at slot
        // 7, and the other has btn_speed_test at slot 14.
        this.speedTestButton = (AppCompatButton) bindings[7];
        this.speedTestMeterArrow = (ImageView) bindings[5];
        this.tvWifiSsid = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a later invalidateAll
            // still leaves work pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSpeedTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before construction.
        if (!"layout/fragment_speed_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpeedTestBinding(bindingComponent, view);
    }
}
