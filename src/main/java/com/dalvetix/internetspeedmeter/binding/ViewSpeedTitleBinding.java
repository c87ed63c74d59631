/*
 * Wraps a layout tagged view_speed_title whose root is itself the Toolbar, giving a single
 * bindings slot for that toolbar. A lock-guarded dirty flag is set by invalidateAll and cleared by
 * executeBindings, which sets no view values. The static bind rejects any root without this
 * layout's marker tag.
 */
package com.dalvetix.internetspeedmeter.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public class ViewSpeedTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the toolbar is the root and takes slot 0 without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Toolbar toolbar;

    private long mDirtyFlags = -1;
    public ViewSpeedTitleBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,  0);
        final Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; any nonzero value, including the initial -1, counts as
            // pending.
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
        // The flags are read and cleared together under the lock, so a later invalidateAll still
        // leaves work pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewSpeedTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails before construction on any other tag, including null.
        if (!"layout/view_speed_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSpeedTitleBinding(bindingComponent, view);
    }
}
