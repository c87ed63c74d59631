/*
 * Holds typed references to the views of the speed result layout and nests the binding of the
 * speed_view_title layout, which is included inside an inner LinearLayout. Pending work is tracked
 * with a lock-guarded dirty-flag long. invalidateAll sets it to 0x2 and cascades to the nested
 * title, and hasPendingBindings checks both. executeBindings clears the flag and only runs the
 * nested title's bindings. The static bind accepts only a root tagged with this layout's marker
 * string.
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

public class ActivitySpeedResultBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1, the inner LinearLayout, not under the root, and the
        // included title's root view lands in slot 2.
        sIncludes.setIncludes(1, new String[] {"speed_view_title"}, new int[] {2}, new int[] {R.layout.speed_view_title});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 5 of the 6-entry array; slots 0 to 2 are the root, the inner
        // layout and the included title.
        sViewsWithIds.put(R.id.content_tv_suggest, 3);
        sViewsWithIds.put(R.id.cv_ad_container, 4);
        sViewsWithIds.put(R.id.fl_ad_container, 5);
    }
    // views
    public final TextView contentTvSuggest;
    public final CardView cvAdContainer;
    public final FrameLayout flAdContainer;
    public final SpeedViewTitleBinding includedTitle;

    private final LinearLayout rootLayout;
    private final LinearLayout innerLayout;
    private long mDirtyFlags = -1;
    public ActivitySpeedResultBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,  1);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.contentTvSuggest = (TextView) bindings[3];
        this.cvAdContainer = (CardView) bindings[4];
        this.flAdContainer = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is reached by its slot rather than by an id entry, and its tag is
        // cleared the same way as the root's.
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.includedTitle = (SpeedViewTitleBinding) bindings[2];
        setContainedBinding(this.includedTitle);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag set here; any nonzero value, including the initial -1,
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested title makes this binding pending too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a later invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }

    public static ActivitySpeedResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before construction.
        if (!"layout/activity_speed_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeedResultBinding(bindingComponent, view);
    }
}
