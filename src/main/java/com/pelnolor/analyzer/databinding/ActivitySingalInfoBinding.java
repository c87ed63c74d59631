/*
 * Binds one screen's views to public fields. A static table gives each view ID a slot number. The
 * constructor has the data-binding base class walk the root view and fill a nine-slot array, then
 * casts each slot into a field. The layout has no bound variables, so the dirty flag only records
 * whether a rebind is pending. inflate checks the root's tag before building anything.
 */
package com.pelnolor.analyzer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class ActivitySingalInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CardView cvAdContainer;
    public final FrameLayout flAdContainer;
    public final TextView tvFrequency;
    public final TextView tvChannel;
    public final TextView tvMac;
    public final TextView tvSecurity;
    public final TextView tvSignalStrength;
    public final TextView tvSsid;
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending changes, read and written only under this object's monitor; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ssid, 1);
        sViewsWithIds.put(R.id.tv_mac, 2);
        sViewsWithIds.put(R.id.tv_security, 3);
        sViewsWithIds.put(R.id.tv_signal_strength, 4);
        sViewsWithIds.put(R.id.tv_channel, 5);
        sViewsWithIds.put(R.id.tv_frequency, 6);
        sViewsWithIds.put(R.id.cv_ad_container, 7);
        sViewsWithIds.put(R.id.fl_ad_container, 8);
    }

    public ActivitySingalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding already counts as pending before invalidateAll narrows the
        // flags to 1.
        mDirtyFlags = -1L;
        // Nine slots: the root at index 0 plus the eight IDs listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cvAdContainer = (CardView) bindings[7];
        this.flAdContainer = (FrameLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFrequency = (TextView) bindings[6];
        this.tvChannel = (TextView) bindings[5];
        this.tvMac = (TextView) bindings[2];
        this.tvSecurity = (TextView) bindings[3];
        this.tvSignalStrength = (TextView) bindings[4];
        this.tvSsid = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variables are bound and there is nothing finer to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock means a flag set by invalidateAll on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySingalInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names the layout with its variant suffix; a view from any other layout makes
        // this throw a RuntimeException before construction.
        if (!"layout/activity_singal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingalInfoBinding(bindingComponent, view);
    }
}
