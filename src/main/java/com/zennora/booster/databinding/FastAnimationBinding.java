/*
 * Holds typed references to the views of the activity_fast_animation layout: a RelativeLayout root
 * and fifteen views found by ID, mapped into a 16-slot array, with no included layouts and no
 * variables. bind() validates the root's tag, and the constructor casts each slot to a public
 * field and then calls markDirty(), which requests a rebind. executeBindings() only resets
 * mDirtyFlags. So hasPendingBindings() is true from construction or a markDirty() call until the
 * next executeBindings().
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

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class FastAnimationBinding extends ViewDataBinding {
  /**
   * There are no included layouts, so mapBindings gets null and nothing is placed by include.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  static {
    // Slots 1 to 15 come from view IDs. Slot 0 is left for the root, which is found without an ID
    // entry.
    VIEWS_WITH_IDS.put(R.id.rl_widget_scanning, 1);
    VIEWS_WITH_IDS.put(R.id.widget_ripple, 2);
    VIEWS_WITH_IDS.put(R.id.widget_leidabo, 3);
    VIEWS_WITH_IDS.put(R.id.widget_reading_glass, 4);
    VIEWS_WITH_IDS.put(R.id.card_widget_result, 5);
    VIEWS_WITH_IDS.put(R.id.ll_widget_go_detail, 6);
    VIEWS_WITH_IDS.put(R.id.ll_newdevices, 7);
    VIEWS_WITH_IDS.put(R.id.tv_new_devices, 8);
    VIEWS_WITH_IDS.put(R.id.ll_stranger_devices, 9);
    VIEWS_WITH_IDS.put(R.id.tv_stranger_devices, 10);
    VIEWS_WITH_IDS.put(R.id.ll_known_devices, 11);
    VIEWS_WITH_IDS.put(R.id.tv_known_devices, 12);
    VIEWS_WITH_IDS.put(R.id.iv_go_detail, 13);
    VIEWS_WITH_IDS.put(R.id.cv_ad_container, 14);
    VIEWS_WITH_IDS.put(R.id.fl_ad_container, 15);
  }
  
  public final CardView cardWidgetResult;
  
  public final CardView cvAdContainer;
  
  public final FrameLayout flAdContainer;
  
  public final ImageView ivGoDetail;
  
  public final LinearLayout llNewDevices;
  
  public final LinearLayout llKnownDevices;
  
  public final LinearLayout llStrangerDevices;
  
  public final LinearLayout llWidgetGoDetail;
  
  private final RelativeLayout rootLayout;
  
  public final RelativeLayout rlWidgetScanning;
  
  public final TextView tvKnownDevices;
  
  public final TextView tvNewDevices;
  
  public final TextView tvStrangerDevices;
  
  public final ImageView widgetLeidabo;
  
  public final FrameLayout widgetRipple;
  
  public final ImageView widgetReadingGlass;
  
  /**
   * -1L marks every bit dirty at construction. markDirty() later writes 1L and executeBindings()
   * writes 0L.
   */
  private long mDirtyFlags = -1L;
  
  public FastAnimationBinding(DataBindingComponent bindingComponent, View view) {
    // Passes 0 as the base class's local-field count, because this binding observes no fields.
    super(bindingComponent, view, 0);
    // 16 is the highest slot, 15, plus one, so every ID-mapped view has a place in the array.
    Object[] bindings = mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS);
    this.cardWidgetResult = (CardView)bindings[5];
    this.cvAdContainer = (CardView)bindings[14];
    this.flAdContainer = (FrameLayout)bindings[15];
    this.ivGoDetail = (ImageView)bindings[13];
    this.llNewDevices = (LinearLayout)bindings[7];
    this.llKnownDevices = (LinearLayout)bindings[11];
    this.llStrangerDevices = (LinearLayout)bindings[9];
    this.llWidgetGoDetail = (LinearLayout)bindings[6];
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root's plain tag after mapping, so the layout marker checked by bind() is not
    // left on it.
    this.rootLayout.setTag(null);
    this.rlWidgetScanning = (RelativeLayout)bindings[1];
    this.tvKnownDevices = (TextView)bindings[12];
    this.tvNewDevices = (TextView)bindings[8];
    this.tvStrangerDevices = (TextView)bindings[10];
    this.widgetLeidabo = (ImageView)bindings[3];
    this.widgetRipple = (FrameLayout)bindings[2];
    this.widgetReadingGlass = (ImageView)bindings[4];
    setRootTag(view);
    // Runs last, after every field is set, so the first rebind is requested only for a fully built
    // binding.
    markDirty();
  }
  
  public static FastAnimationBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any tag other than this layout's marker, null included, throws a RuntimeException with the
    // tag in its message.
    if ("layout/activity_fast_animation_0".equals(view.getTag()))
      return new FastAnimationBinding(bindingComponent, view); 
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
    // Reads the flags under the same lock that executeBindings() and markDirty() use, so it never
    // sees a half-written long value.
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
      // Only one value is needed because the layout has no variables or includes; any nonzero
      // value makes hasPendingBindings() return true.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
