/*
 * Holds typed references to the history screen's empty-state image and its RecyclerView under a
 * LinearLayout root. It sets no view values. The dirty flag only records that a rebind was
 * requested, and executeBindings just clears it under the object's lock. The static bind accepts
 * only a root tagged with this layout's marker string.
 */
package com.dalvetix.internetspeedmeter.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class FragmentSpeedHistoryBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings fills the 3 slots from the root and the two
     * ids only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_activity_empty, 1);
        sViewsWithIds.put(R.id.history_activity_list, 2);
    }
    // views
    public final ImageView historyActivityEmpty;
    public final RecyclerView historyActivityList;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    public FragmentSpeedHistoryBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,  0);
        // Slot 0 is the root, and slots 1 and 2 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.historyActivityEmpty = (ImageView) bindings[1];
        this.historyActivityList = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag set here; any nonzero value counts as pending.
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

    public static FragmentSpeedHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before construction.
        if (!"layout/fragment_speed_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpeedHistoryBinding(bindingComponent, view);
    }
}
