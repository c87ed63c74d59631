/*
 * Holds typed references for the activity_ping layout. A RelativeLayout root at slot 0 includes
 * speed_view_title at slot 1, and seven views found by ID fill slots 2 to 8, among them an
 * EditText, a Button, a ProgressBar and a ScrollView. The constructor casts each slot, links the
 * title binding as a child and marks both dirty. markDirty(), executeBindings() and
 * hasPendingBindings() each deal with this binding's mDirtyFlags under lock and then pass through
 * to the title.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class PingBinding extends ViewDataBinding {
  /**
   * Nine slots: the root, the title include and seven ID-mapped views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  
  public final Button btnPing;
  
  public final EditText editPing;
  
  public final LinearLayout lvPingContent;
  
  public final RelativeLayout lvPingInput;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    INCLUDES.setIncludes(0, new String[] { "speed_view_title" }, new int[] { 1 }, new int[] { R.layout.speed_view_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot order follows the ID list, not the field order. For example, R.id.btn_ping is slot 5
    // and R.id.edit_ping is slot 3, which the constructor casts to Button and EditText.
    VIEWS_WITH_IDS.put(R.id.lv_ping_input, 2);
    VIEWS_WITH_IDS.put(R.id.edit_ping, 3);
    VIEWS_WITH_IDS.put(R.id.pbar_loading, 4);
    VIEWS_WITH_IDS.put(R.id.btn_ping, 5);
    VIEWS_WITH_IDS.put(R.id.tv_content_tip, 6);
    VIEWS_WITH_IDS.put(R.id.sv_ping_content, 7);
    VIEWS_WITH_IDS.put(R.id.lv_ping_content, 8);
  }
  
  public final ProgressBar pbarLoading;
  
  public final ScrollView svPingContent;
  
  public final TextView tvContentTip;
  
  public final SpeedViewTitleBinding speedViewTitle;
  
  private final RelativeLayout rootLayout;
  
  /**
   * -1L at construction makes hasPendingBindings() true until the first executeBindings() sets it
   * to 0.
   */
  private long mDirtyFlags = -1L;
  
  public PingBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 1);
    Object[] bindings = mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS);
    this.btnPing = (Button)bindings[5];
    this.editPing = (EditText)bindings[3];
    this.lvPingContent = (LinearLayout)bindings[8];
    this.lvPingInput = (RelativeLayout)bindings[2];
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root's plain tag after mapping, so the layout marker checked by bind() is not
    // left on it.
    this.rootLayout.setTag(null);
    this.pbarLoading = (ProgressBar)bindings[4];
    this.svPingContent = (ScrollView)bindings[7];
    this.tvContentTip = (TextView)bindings[6];
    this.speedViewTitle = (SpeedViewTitleBinding)bindings[1];
    setContainedBinding(this.speedViewTitle);
    setRootTag(view);
    // Must run after speedViewTitle is assigned, since markDirty() calls into it.
    markDirty();
  }
  
  public static PingBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null or different tag throws a RuntimeException that quotes the tag.
    if ("layout/activity_ping_0".equals(view.getTag()))
      return new PingBinding(bindingComponent, view); 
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
      // This binding's own dirty flags decide first; only when they are 0 does the title binding's
      // state matter.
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
