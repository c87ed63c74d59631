/*
 * Holds typed references for the wifi_device_count_layout layout: a LinearLayout root at slot 0
 * and three TextViews found by ID at slots 1 to 3, with no includes or variables. The root is
 * exposed through the public rootLayout field. The constructor casts the slots and marks the
 * binding dirty, and executeBindings() only clears the flags that hasPendingBindings() checks.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class WifiDeviceCountBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  static {
    VIEWS_WITH_IDS.put(R.id.tv_wifi_name, 1);
    // Field names differ from these IDs: slot 2 (tv_online_count) becomes tvFoundCount and slot 3
    // (tv_previously_count) becomes tvTotalCount.
    VIEWS_WITH_IDS.put(R.id.tv_online_count, 2);
    VIEWS_WITH_IDS.put(R.id.tv_previously_count, 3);
  }
  
  public final LinearLayout rootLayout;
  
  public final TextView tvFoundCount;
  
  public final TextView tvTotalCount;
  
  public final TextView tvWifiName;
  
  private long mDirtyFlags = -1L;
  
  public WifiDeviceCountBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Four slots: the root plus the three ID-mapped text views.
    Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.tvFoundCount = (TextView)bindings[2];
    this.tvTotalCount = (TextView)bindings[3];
    this.tvWifiName = (TextView)bindings[1];
    setRootTag(view);
    markDirty();
  }
  
  public static WifiDeviceCountBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws a RuntimeException unless the root carries this layout's marker tag.
    if ("layout/wifi_device_count_layout_0".equals(view.getTag()))
      return new WifiDeviceCountBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // This layout has no variables to bind; only the dirty flags are cleared.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }
  
  public void markDirty() {
    synchronized (this) {
      // Any nonzero value marks pending work; executeBindings() resets it to 0.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
