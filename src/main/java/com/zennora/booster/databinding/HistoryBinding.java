/*
 * Holds typed references for the activity_history layout: a LinearLayout root at slot 0 and five
 * views found by ID at slots 1 to 5, with no includes and no variables. After bind() checks the
 * root tag, the constructor casts each slot to a field and marks the binding dirty.
 * executeBindings() only resets the flags that hasPendingBindings() reads.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class HistoryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  static {
    // For example, R.id.history_rlistview maps to slot 3, which the constructor casts to
    // RecyclerView and stores as historyList.
    VIEWS_WITH_IDS.put(R.id.title_bar, 1);
    VIEWS_WITH_IDS.put(R.id.iv_delete_all, 2);
    VIEWS_WITH_IDS.put(R.id.history_rlistview, 3);
    VIEWS_WITH_IDS.put(R.id.ll_empty_bg, 4);
    VIEWS_WITH_IDS.put(R.id.title_shadow, 5);
  }
  
  public final RecyclerView historyList;
  
  public final ImageView ivDeleteAll;
  
  public final LinearLayout llEmptyBg;
  
  private final LinearLayout rootLayout;
  
  public final Toolbar titleBar;
  
  public final View titleShadow;
  
  /**
   * Starts at -1L so hasPendingBindings() is true before the first executeBindings().
   */
  private long mDirtyFlags = -1L;
  
  public HistoryBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Six slots: the root plus five ID-mapped views.
    Object[] bindings = mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS);
    this.historyList = (RecyclerView)bindings[3];
    this.ivDeleteAll = (ImageView)bindings[2];
    this.llEmptyBg = (LinearLayout)bindings[4];
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar = (Toolbar)bindings[1];
    // titleShadow is typed as a plain View, so any view class at R.id.title_shadow satisfies the
    // cast.
    this.titleShadow = (View)bindings[5];
    setRootTag(view);
    markDirty();
  }
  
  public static HistoryBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's marker tag is accepted; otherwise a RuntimeException
    // reports the tag found.
    if ("layout/activity_history_0".equals(view.getTag()))
      return new HistoryBinding(bindingComponent, view); 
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
      // 1L is enough to make hasPendingBindings() return true until the next executeBindings().
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
