/*
 * Wraps a layout whose root is itself the Toolbar, so the single bindings slot holds that toolbar;
 * the parent bindings nest it through their includes. The dirty flag, guarded by the object's
 * lock, is set by invalidateAll or its alias markDirty. It is cleared by executeBindings, which
 * sets no view values.
 */
package com.dalvetix.internetspeedmeter.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public class SpeedViewTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which is found at slot 0 without any id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Toolbar toolbar;

    private long mDirtyFlags = -1;
    public SpeedViewTitleBinding(DataBindingComponent bindingComponent, View view) {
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
            // The parent bindings' invalidateAll calls this too, so setting 0x1 here is what marks
            // the title for their executeBindingsOn.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public void markDirty() {
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SpeedViewTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws.
        if (!"layout/speed_view_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpeedViewTitleBinding(bindingComponent, view);
    }
}
