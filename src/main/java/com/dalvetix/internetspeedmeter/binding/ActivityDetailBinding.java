/*
 * Holds typed references to the views of the detail layout, found in one pass by mapBindings under
 * a LinearLayout root, and nests the binding of the included speed_view_title layout. A dirty-flag
 * long, guarded by this object's lock, tracks pending work. invalidateAll sets it and cascades to
 * the nested title, and hasPendingBindings checks both. executeBindings clears it and then only
 * runs the nested title's bindings, setting no views itself. The static bind accepts only a root
 * whose tag is this layout's marker string.
 */
package com.dalvetix.internetspeedmeter.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class ActivityDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include named speed_view_title, and that include's root view
        // lands in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"speed_view_title"}, new int[] {1}, new int[] {R.layout.speed_view_title});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 through 13 of the 14-entry array, so the constructor's casts
        // must use the same numbers.
        sViewsWithIds.put(R.id.cv_app_ad, 2);
        sViewsWithIds.put(R.id.tv_ad_content, 3);
        sViewsWithIds.put(R.id.cv_wifi_info, 4);
        sViewsWithIds.put(R.id.tv_upload, 5);
        sViewsWithIds.put(R.id.tv_download, 6);
        sViewsWithIds.put(R.id.tv_ping, 7);
        sViewsWithIds.put(R.id.tv_host, 8);
        sViewsWithIds.put(R.id.tv_ip, 9);
        sViewsWithIds.put(R.id.tv_mac, 10);
        sViewsWithIds.put(R.id.tv_speed_time, 11);
        sViewsWithIds.put(R.id.cv_ad_container, 12);
        sViewsWithIds.put(R.id.lv_ad_container, 13);
    }
    // views
    public final CardView cvAdContainer;
    public final CardView cvAppAd;
    public final CardView cvWifiInfo;
    public final FrameLayout lvAdContainer;
    public final SpeedViewTitleBinding includedTitle;
    public final TextView tvAdContent;
    public final TextView tvDownload;
    public final TextView tvHost;
    public final TextView tvIp;
    public final TextView tvMac;
    public final TextView tvPing;
    public final TextView tvSpeedTime;
    public final TextView tvUpload;

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public ActivityDetailBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,  1);
        final Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.cvAdContainer = (CardView) bindings[12];
        this.cvAppAd = (CardView) bindings[2];
        this.cvWifiInfo = (CardView) bindings[4];
        this.lvAdContainer = (FrameLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag below then attaches this binding to the
        // view.
        this.rootLayout.setTag(null);
        this.includedTitle = (SpeedViewTitleBinding) bindings[1];
        setContainedBinding(this.includedTitle);
        this.tvAdContent = (TextView) bindings[3];
        this.tvDownload = (TextView) bindings[6];
        this.tvHost = (TextView) bindings[8];
        this.tvIp = (TextView) bindings[9];
        this.tvMac = (TextView) bindings[10];
        this.tvPing = (TextView) bindings[7];
        this.tvSpeedTime = (TextView) bindings[11];
        this.tvUpload = (TextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades to the nested title so that it rebinds too, because the parent's flag alone
        // does not cover it.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested title is dirty.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that arrives afterwards
            // leaves a nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before any binding is built.
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
