package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the root of include_lock_screen_layout. The layout declares no variables and no ids, so
 * binding work reduces to tracking a dirty state.
 */
public class IncludeLockScreenBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = null;
  
  private final LinearLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  public IncludeLockScreenBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    markDirty();
  }
  
  public static IncludeLockScreenBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/include_lock_screen_layout_0".equals(view.getTag()))
      return new IncludeLockScreenBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    } 
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
