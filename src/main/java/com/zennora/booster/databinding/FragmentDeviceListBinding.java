package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Holds the views of fragment_device_list: loading and content views, the device list, its header
 * with the included wifi_device_count_layout binding, and the rescan button.
 */
public class FragmentDeviceListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // The include sits in slot 5 (ll_header) and takes slot 6, so the count is 8.
    INCLUDES.setIncludes(5, new String[] { "wifi_device_count_layout" }, new int[] { 6 }, new int[] { R.layout.wifi_device_count_layout });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.layout_loading, 1);
    VIEWS_WITH_IDS.put(R.id.layout_content, 2);
    VIEWS_WITH_IDS.put(R.id.rv_device, 3);
    VIEWS_WITH_IDS.put(R.id.recycler_header, 4);
    VIEWS_WITH_IDS.put(R.id.ll_header, 5);
    VIEWS_WITH_IDS.put(R.id.fab_device, 7);
  }
  
  public final Button fabDevice;
  
  public final View layoutContent;
  
  public final WifiDeviceCountBinding layoutHeader;
  
  public final View layoutLoading;
  
  public final LinearLayout llHeader;
  
  public final RecyclerViewHeader recyclerHeader;
  
  private final CoordinatorLayout rootLayout;
  
  public final RecyclerView rvDevice;
  
  private long mDirtyFlags = -1L;
  
  public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS);
    this.fabDevice = (Button)bindings[7];
    this.layoutContent = (View)bindings[2];
    this.layoutHeader = (WifiDeviceCountBinding)bindings[6];
    setContainedBinding(this.layoutHeader);
    this.layoutLoading = (View)bindings[1];
    this.llHeader = (LinearLayout)bindings[5];
    this.recyclerHeader = (RecyclerViewHeader)bindings[4];
    this.rootLayout = (CoordinatorLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.rvDevice = (RecyclerView)bindings[3];
    setRootTag(view);
    markDirty();
  }
  
  public static FragmentDeviceListBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/fragment_device_list_0".equals(view.getTag()))
      return new FragmentDeviceListBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.layoutHeader);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.layoutHeader.hasPendingBindings();
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.layoutHeader.markDirty();
    requestRebind();
  }
}
