/*
 * Holds typed references for the activity_help layout, which has only a LinearLayout root and the
 * included speed_view_title; no view is looked up by ID. Construction maps two slots, links the
 * title binding as a child and marks both dirty. Later rebinds clear this binding's flags and
 * forward to the title.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class HelpBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[] { "speed_view_title" }, new int[] { 1 }, new int[] { R.layout.speed_view_title });
    // Null because no view in the layout needs an ID lookup; only the root and the include are
    // mapped.
    VIEWS_WITH_IDS = null;
  }
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private final LinearLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  public HelpBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    // Two slots: slot 0 is the root and slot 1 the included title binding.
    Object[] bindings = mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[1];
    setContainedBinding(this.speedViewTitle);
    setRootTag(view);
    // Called after the title field is set, since markDirty() also marks the title dirty.
    markDirty();
  }
  
  public static HelpBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, null included, ends in a RuntimeException.
    if ("layout/activity_help_0".equals(view.getTag()))
      return new HelpBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.speedViewTitle);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Returns early under the lock if this binding is dirty. Otherwise it asks the title binding
    // without holding the lock.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.speedViewTitle.hasPendingBindings();
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.speedViewTitle.markDirty();
    requestRebind();
  }
}
