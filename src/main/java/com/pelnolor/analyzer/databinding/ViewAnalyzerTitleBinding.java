/*
 * Wraps a layout whose root view is a single Toolbar. mapBindings fills a one-slot array with that
 * root, which becomes the toolbar field. The dirty flag only tracks whether a rebind is pending.
 * inflate accepts only a view tagged with this layout's name.
 */
package com.pelnolor.analyzer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public class ViewAnalyzerTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the toolbar is the root and no view has to be found by ID.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public ViewAnalyzerTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // One slot, holding the root view itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty and a rebind requested, just as it is after the first
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flag here ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    public static ViewAnalyzerTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_analyzer_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAnalyzerTitleBinding(bindingComponent, view);
    }
}
