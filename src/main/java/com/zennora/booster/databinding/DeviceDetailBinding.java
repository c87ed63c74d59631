/*
 * Holds typed references to the views of the activity_device_detail layout. mapBindings reads the
 * inflated tree once into a 17-slot array, and the constructor exposes fifteen views plus the
 * included speed_view_title binding as final fields. bind() checks the root view's tag before it
 * constructs anything. The constructor then fills each field, links the title binding as a child
 * and calls markDirty(), which asks for a rebind. The layout has no variables, so
 * executeBindings() only clears mDirtyFlags and forwards to the title binding, and
 * hasPendingBindings() reports pending work on either one. After construction, mDirtyFlags is read
 * and written only under this object's lock.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class DeviceDetailBinding extends ViewDataBinding {
  /**
   * Slot 0, the root, carries one include: the speed_view_title binding lands in slot 1, and 17
   * matches the array size passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
  
  public final AppCompatImageView deviceIcon;
  
  public final AppCompatTextView detailDeviceName;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[] { "speed_view_title" }, new int[] { 1 }, new int[] { R.layout.speed_view_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    // Maps each view ID to its slot in the bindings array for slots 2 to 16. For example,
    // R.id.device_ip maps to 11, which the constructor casts to TextView and stores as deviceIp.
    VIEWS_WITH_IDS.put(R.id.base_back_content, 2);
    VIEWS_WITH_IDS.put(R.id.activity_devices_detail_device_icon, 3);
    VIEWS_WITH_IDS.put(R.id.activity_devices_detail_device_name, 4);
    VIEWS_WITH_IDS.put(R.id.iv_edit, 5);
    VIEWS_WITH_IDS.put(R.id.cv_ad_container, 6);
    VIEWS_WITH_IDS.put(R.id.fl_ad_container, 7);
    VIEWS_WITH_IDS.put(R.id.device_name, 8);
    VIEWS_WITH_IDS.put(R.id.device_os, 9);
    VIEWS_WITH_IDS.put(R.id.device_brand, 10);
    VIEWS_WITH_IDS.put(R.id.device_ip, 11);
    VIEWS_WITH_IDS.put(R.id.device_mac, 12);
    VIEWS_WITH_IDS.put(R.id.btn_sign, 13);
    VIEWS_WITH_IDS.put(R.id.go_to_route, 14);
    VIEWS_WITH_IDS.put(R.id.cv_app_ad, 15);
    VIEWS_WITH_IDS.put(R.id.tv_ad_content, 16);
  }
  
  public final LinearLayout baseBackContent;
  
  public final AppCompatButton btnSign;
  
  public final CardView cvAdContainer;
  
  public final CardView cvAppAd;
  
  public final TextView deviceBrand;
  
  public final TextView deviceIp;
  
  public final TextView deviceMac;
  
  public final TextView deviceName;
  
  public final TextView deviceOs;
  
  public final FrameLayout flAdContainer;
  
  public final Button goToRoute;
  
  public final ImageView ivEdit;
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private final LinearLayout rootLayout;
  
  public final TextView tvAdContent;
  
  /**
   * Starts at -1L, with every bit set, so the binding counts as pending until the first
   * executeBindings() clears it to 0.
   */
  private long mDirtyFlags = -1L;
  
  public DeviceDetailBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    // Walks the view tree once and returns 17 entries: slot 0 is the root, slot 1 the included
    // title binding, and slots 2 to 16 the views found by ID.
    Object[] bindings = mapBindings(bindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS);
    this.deviceIcon = (AppCompatImageView)bindings[3];
    this.detailDeviceName = (AppCompatTextView)bindings[4];
    this.baseBackContent = (LinearLayout)bindings[2];
    this.btnSign = (AppCompatButton)bindings[13];
    this.cvAdContainer = (CardView)bindings[6];
    this.cvAppAd = (CardView)bindings[15];
    this.deviceBrand = (TextView)bindings[10];
    this.deviceIp = (TextView)bindings[11];
    this.deviceMac = (TextView)bindings[12];
    this.deviceName = (TextView)bindings[8];
    this.deviceOs = (TextView)bindings[9];
    this.flAdContainer = (FrameLayout)bindings[7];
    this.goToRoute = (Button)bindings[14];
    this.ivEdit = (ImageView)bindings[5];
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the root's plain tag once mapBindings has read it, so the layout marker checked in
    // bind() does not stay on the view.
    this.rootLayout.setTag(null);
    this.tvAdContent = (TextView)bindings[16];
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[1];
    // Registers the title binding as a child of this one, so rebind requests from the title go
    // through this binding.
    setContainedBinding(this.speedViewTitle);
    setRootTag(view);
    // Must follow the assignment of speedViewTitle, because markDirty() calls
    // speedViewTitle.markDirty() and would throw NullPointerException on a null field.
    markDirty();
  }
  
  /**
   * Accepts only a root view tagged with this layout's marker. Any other tag, null included, ends
   * in a RuntimeException naming that tag.
   */
  public static DeviceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/activity_device_detail_0".equals(view.getTag()))
      return new DeviceDetailBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    // Clears the flags under the lock, then binds the included title outside it, so the lock is
    // not held while the child runs.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.speedViewTitle);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first. If they are 0, the result depends on whether the
    // title binding still has work.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.speedViewTitle.hasPendingBindings();
  }
  
  public void markDirty() {
    synchronized (this) {
      // Sets this binding's flags to 2L, marks the title dirty too, then asks the base class to
      // schedule executeBindings().
      this.mDirtyFlags = 2L;
    } 
    this.speedViewTitle.markDirty();
    requestRebind();
  }
}
