/*
 * Holds typed references for the activity_main layout. A DrawerLayout root at slot 0 holds a
 * LinearLayout at slot 1, which includes speed_view_title at slot 2, and the tab bar, pager and
 * navigation view are found by ID in slots 3 to 5. The constructor casts every slot, clears the
 * tags of both containers, links the title binding as a child and marks everything dirty. The
 * other methods handle this binding's mDirtyFlags before passing through to the title.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class MainBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // The include belongs to slot 1, the inner LinearLayout, so its binding sits at slot 2 rather
    // than slot 1.
    INCLUDES.setIncludes(1, new String[] { "speed_view_title" }, new int[] { 2 }, new int[] { R.layout.speed_view_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tab_main, 3);
    VIEWS_WITH_IDS.put(R.id.vp_main, 4);
    // For example, R.id.main_navigationview goes to slot 5, which is cast to NavigationView and
    // stored as mainNavigationView.
    VIEWS_WITH_IDS.put(R.id.main_navigationview, 5);
  }
  
  public final DrawerLayout drawerLayout;
  
  public final NavigationView mainNavigationView;
  
  public final TabLayout tabMain;
  
  private final LinearLayout rootLayout;
  
  public final ViewPager vpMain;
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private long mDirtyFlags = -1L;
  
  public MainBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    // Six slots: the drawer, the inner layout, the title binding and three ID-mapped views.
    Object[] bindings = mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS);
    this.drawerLayout = (DrawerLayout)bindings[0];
    this.drawerLayout.setTag(null);
    this.mainNavigationView = (NavigationView)bindings[5];
    this.rootLayout = (LinearLayout)bindings[1];
    this.rootLayout.setTag(null);
    this.tabMain = (TabLayout)bindings[3];
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[2];
    setContainedBinding(this.speedViewTitle);
    this.vpMain = (ViewPager)bindings[4];
    setRootTag(view);
    // Called last, because markDirty() reaches speedViewTitle.
    markDirty();
  }
  
  public static MainBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged with this layout's marker is accepted; anything else throws a
    // RuntimeException.
    if ("layout/activity_main_0".equals(view.getTag()))
      return new MainBinding(bindingComponent, view); 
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
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.speedViewTitle.hasPendingBindings();
  }
  
  /**
   * Sets the flags to 2L under the lock, marks the title dirty, then requests a rebind that
   * reaches executeBindings().
   */
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.speedViewTitle.markDirty();
    requestRebind();
  }
}
