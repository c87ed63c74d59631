package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Holds the fragment_password views: the notice, the search field and the router list.
 */
public class FragmentPasswordBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  static {
    VIEWS_WITH_IDS.put(R.id.tv_password_notice, 1);
    VIEWS_WITH_IDS.put(R.id.search_view, 2);
    VIEWS_WITH_IDS.put(R.id.rv_router, 3);
  }
  
  private final LinearLayout rootLayout;
  
  public final TextView tvPasswordNotice;
  
  public final SearchView searchView;
  
  public final RecyclerView rvRouter;
  
  private long mDirtyFlags = -1L;
  
  public FragmentPasswordBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.tvPasswordNotice = (TextView)bindings[1];
    this.searchView = (SearchView)bindings[2];
    this.rvRouter = (RecyclerView)bindings[3];
    setRootTag(view);
    markDirty();
  }
  
  public static FragmentPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/fragment_password_0".equals(view.getTag()))
      return new FragmentPasswordBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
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
