/*
 * Holds typed references for the activity_fragment layout: a LinearLayout root at slot 0 that
 * includes speed_view_title at slot 1, plus a FrameLayout found by ID at slot 2. The title binding
 * is linked as a child. So markDirty(), executeBindings() and hasPendingBindings() each handle
 * this binding's own mDirtyFlags and then pass through to the title.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class FragmentBinding extends ViewDataBinding {
  /**
   * Three slots: the root, the included title and fl_password.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
  
  public final FrameLayout flPassword;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[] { "speed_view_title" }, new int[] { 1 }, new int[] { R.layout.speed_view_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.fl_password, 2);
  }
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private final LinearLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  public FragmentBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    // Fills the three slots. bindings[1] is a SpeedViewTitleBinding built for the include, not a
    // View.
    Object[] bindings = mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS);
    this.flPassword = (FrameLayout)bindings[2];
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[1];
    setContainedBinding(this.speedViewTitle);
    setRootTag(view);
    // Placed after speedViewTitle is assigned, because markDirty() dereferences it.
    markDirty();
  }
  
  public static FragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws RuntimeException for any root tag other than this layout's marker, null included.
    if ("layout/activity_fragment_0".equals(view.getTag()))
      return new FragmentBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    // Resets the flags under the lock and releases it before binding the child title.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.speedViewTitle);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A pending change in either this binding or the title binding makes the method return true.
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
