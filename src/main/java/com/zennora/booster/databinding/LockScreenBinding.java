/*
 * Holds typed references for the activity_lock_screen layout. Its root at slot 0 is a
 * SildingFinishLayout holding a LinearLayout at slot 1, and that LinearLayout includes
 * include_lock_screen_layout, whose binding lands in slot 2. Fourteen views found by ID fill slots
 * 3 to 16 and are exposed as public fields. The included binding is linked as a child, so
 * markDirty(), executeBindings() and hasPendingBindings() handle this binding's mDirtyFlags under
 * lock and then pass through to IncludeLockScreenBinding.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennora.booster.widget.SildingFinishLayout;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class LockScreenBinding extends ViewDataBinding {
  /**
   * 17 slots: the root, the content layout, the include and 14 ID-mapped views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
  
  public final CardView cvMainAdContainer;
  
  public final IncludeLockScreenBinding includeLockScreen;
  
  public final ImageView ivBlockWifiThiefLogo;
  
  public final ImageView ivSetting;
  
  public final FrameLayout lvAdContainer;
  
  private final LinearLayout contentLayout;
  
  public final RelativeLayout rlBattery;
  
  public final RelativeLayout rlTime;
  
  public final SildingFinishLayout slidingRoot;
  
  public final TextView tvAppTitle;
  
  public final TextView tvBatteryBg;
  
  public final TextView tvBatteryText;
  
  public final TextView tvDay;
  
  public final TextView tvLocalTime;
  
  public final TextView tvMonth;
  
  public final TextView tvTitleInfo;
  
  public final TextView tvUnlock;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // The include hangs off slot 1, not the root: it is declared inside the LinearLayout that
    // contentLayout receives.
    INCLUDES.setIncludes(1, new String[] { "include_lock_screen_layout" }, new int[] { 2 }, new int[] { R.layout.include_lock_screen_layout });
    VIEWS_WITH_IDS = new SparseIntArray();
    // For example, R.id.tv_local_time maps to slot 7, which is cast to TextView and stored as
    // tvLocalTime.
    VIEWS_WITH_IDS.put(R.id.rl_time, 3);
    VIEWS_WITH_IDS.put(R.id.iv_block_wifi_thief_logo, 4);
    VIEWS_WITH_IDS.put(R.id.tv_app_title, 5);
    VIEWS_WITH_IDS.put(R.id.iv_setting, 6);
    VIEWS_WITH_IDS.put(R.id.tv_local_time, 7);
    VIEWS_WITH_IDS.put(R.id.rl_battery, 8);
    VIEWS_WITH_IDS.put(R.id.tv_battery_bg, 9);
    VIEWS_WITH_IDS.put(R.id.tv_battery_text, 10);
    VIEWS_WITH_IDS.put(R.id.tv_month, 11);
    VIEWS_WITH_IDS.put(R.id.tv_day, 12);
    VIEWS_WITH_IDS.put(R.id.tv_title_info, 13);
    VIEWS_WITH_IDS.put(R.id.cv_main_ad_container, 14);
    VIEWS_WITH_IDS.put(R.id.lv_ad_container, 15);
    VIEWS_WITH_IDS.put(R.id.tv_unlock, 16);
  }
  
  /**
   * -1L marks every bit dirty until the first executeBindings().
   */
  private long mDirtyFlags = -1L;
  
  public LockScreenBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS);
    // Plain tags are cleared on both slot 1 and slot 0 once mapBindings has used them.
    this.contentLayout = (LinearLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.cvMainAdContainer = (CardView)bindings[14];
    this.includeLockScreen = (IncludeLockScreenBinding)bindings[2];
    // The included binding must be assigned here, before markDirty() runs at the end, because
    // markDirty() dereferences it.
    setContainedBinding(this.includeLockScreen);
    this.ivBlockWifiThiefLogo = (ImageView)bindings[4];
    this.ivSetting = (ImageView)bindings[6];
    this.lvAdContainer = (FrameLayout)bindings[15];
    this.rlBattery = (RelativeLayout)bindings[8];
    this.rlTime = (RelativeLayout)bindings[3];
    this.slidingRoot = (SildingFinishLayout)bindings[0];
    this.slidingRoot.setTag(null);
    this.tvAppTitle = (TextView)bindings[5];
    this.tvBatteryBg = (TextView)bindings[9];
    this.tvBatteryText = (TextView)bindings[10];
    this.tvDay = (TextView)bindings[12];
    this.tvLocalTime = (TextView)bindings[7];
    this.tvMonth = (TextView)bindings[11];
    this.tvTitleInfo = (TextView)bindings[13];
    this.tvUnlock = (TextView)bindings[16];
    setRootTag(view);
    // Runs after every field is set. It marks this binding and the included one dirty and requests
    // a rebind.
    markDirty();
  }
  
  public static LockScreenBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root without this layout's marker tag, null included, causes a RuntimeException.
    if ("layout/activity_lock_screen_0".equals(view.getTag()))
      return new LockScreenBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Runs the included layout's bindings after this binding's flags are reset and the lock is
    // released.
    executeBindingsOn(this.includeLockScreen);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Reached only when this binding's flags are 0, so the answer comes from the included binding.
    return this.includeLockScreen.hasPendingBindings();
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.includeLockScreen.markDirty();
    requestRebind();
  }
}
