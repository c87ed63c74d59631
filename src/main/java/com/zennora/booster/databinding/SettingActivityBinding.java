/*
 * Binds the settings screen: the speed_view_title header included as a child binding, two
 * SwitchCompat toggles and four RelativeLayout rows. The header is a nested binding, so dirty
 * state has two levels: markDirty flags this object and the header, hasPendingBindings asks both,
 * and executeBindings clears its own flag and then runs the header's bindings through
 * executeBindingsOn. The super call passes 1 as the local field count, and setContainedBinding
 * registers this binding as the header's container.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class SettingActivityBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   public final RelativeLayout aboutLayout;
   public final RelativeLayout feedbackLayout;
   public final SpeedViewTitleBinding includedTitle;
   public final SwitchCompat lockScreenSwitch;
   public final SwitchCompat notificationSwitch;
   public final RelativeLayout rateUsLayout;
   public final RelativeLayout shareLayout;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      // Eight slots: 0 for the root, 1 for the included header, 2 to 7 for the id-mapped views;
      // setIncludes says the include found inside slot 0 goes to slot 1 and is built from
      // speed_view_title.
      sIncludes = new IncludedLayouts(8);
      sIncludes.setIncludes(0, new String[]{"speed_view_title"}, new int[]{1}, new int[]{R.layout.speed_view_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.setting_switch_notification, 2);
      sViewsWithIds.put(R.id.setting_switch_open_lock_screen, 3);
      sViewsWithIds.put(R.id.rl_setting_rate_us, 4);
      sViewsWithIds.put(R.id.rl_setting_share, 5);
      sViewsWithIds.put(R.id.rl_setting_feedback, 6);
      sViewsWithIds.put(R.id.rl_setting_about, 7);
   }

   public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.aboutLayout = (RelativeLayout)bindings[7];
      this.feedbackLayout = (RelativeLayout)bindings[6];
      this.rateUsLayout = (RelativeLayout)bindings[4];
      this.shareLayout = (RelativeLayout)bindings[5];
      this.notificationSwitch = (SwitchCompat)bindings[2];
      this.lockScreenSwitch = (SwitchCompat)bindings[3];
      // Slot 1 holds a binding object rather than a View because sIncludes routed the include
      // there.
      this.includedTitle = (SpeedViewTitleBinding)bindings[1];
      setContainedBinding(this.includedTitle);
      setRootTag(root);
      this.markDirty();
   }

   public static SettingActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/activity_setting_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new SettingActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The own flag is read under the lock; the header is asked outside it, so a clean parent
         // still reports pending while its header is dirty.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(!this.includedTitle.hasPendingBindings()) {
         return false;
      }

      return true;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Runs the header's pending bindings as part of this binding's pass, after the own flag has
      // been cleared.
      executeBindingsOn(this.includedTitle);
   }

   public void markDirty() {
      synchronized(this) {
         // Bindings with an included header use 2 here; any non-zero value makes
         // hasPendingBindings return true.
         this.mDirtyFlags = 2L;
      }

      // Also dirties the header so the rebind requested next refreshes both levels.
      this.includedTitle.markDirty();
      this.requestRebind();
   }
}
