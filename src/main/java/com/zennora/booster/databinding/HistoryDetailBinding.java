/*
 * Holds typed references for the activity_history_detail layout: a LinearLayout root that includes
 * speed_view_title and holds a RecyclerView found by ID. The constructor maps three slots, links
 * the title binding as a child and marks both dirty. markDirty(), executeBindings() and
 * hasPendingBindings() each handle this binding's mDirtyFlags under lock and then pass through to
 * the title.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class HistoryDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
  
  public final RecyclerView rlvHistoryDetail;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[] { "speed_view_title" }, new int[] { 1 }, new int[] { R.layout.speed_view_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    // R.id.rlv_history_detail takes slot 2, after the root at slot 0 and the include at slot 1.
    VIEWS_WITH_IDS.put(R.id.rlv_history_detail, 2);
  }
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private final LinearLayout rootLayout;
  
  /**
   * Starts at -1L so the binding reports pending work until its first executeBindings().
   */
  private long mDirtyFlags = -1L;
  
  public HistoryDetailBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.rlvHistoryDetail = (RecyclerView)bindings[2];
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[1];
    setContainedBinding(this.speedViewTitle);
    setRootTag(view);
    // This is the last step, because markDirty() reaches speedViewTitle, which must already be
    // assigned.
    markDirty();
  }
  
  public static HistoryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's marker by throwing a RuntimeException.
    if ("layout/activity_history_detail_0".equals(view.getTag()))
      return new HistoryDetailBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    // Resets the flags under the lock; the title binding is executed after the lock is released.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.speedViewTitle);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.speedViewTitle.hasPendingBindings();
  }
  
  public void markDirty() {
    synchronized (this) {
      // Writes 2L rather than adding a bit, so any earlier flags are replaced. The title is then
      // marked dirty and a rebind is requested.
      this.mDirtyFlags = 2L;
    } 
    this.speedViewTitle.markDirty();
    requestRebind();
  }
}
