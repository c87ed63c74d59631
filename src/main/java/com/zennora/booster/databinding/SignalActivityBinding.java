/*
 * Binds the signal screen: the speed_view_title header as a nested binding, an
 * ArcProgressStackView, a ConstraintLayout and a LinearLayout that hold readouts, and TextView
 * fields for SSID, percentages, signal, speed, IP, MAC, frequency, channel and a tip. The
 * constructor maps sixteen slots, wires the header with setContainedBinding and then marks both
 * itself and the header dirty. hasPendingBindings checks this binding's mDirtyFlags first and
 * falls back to the header, and executeBindings clears the flag and forwards to the header, since
 * this layout binds no expressions of its own.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import devlight.io.library.ArcProgressStackView;

public class SignalActivityBinding extends ViewDataBinding {
   /**
    * Created in the field initializer so the static block below, which runs after it, can call
    * setIncludes on it; 16 matches the slot count passed to mapBindings.
    */
   private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
   private static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout container;
   public final TextView channelText;
   public final LinearLayout infoList;
   public final TextView frequencyText;
   public final SpeedViewTitleBinding includedTitle;
   public final TextView ipText;
   /**
    * Holds the TextView with id textView3, slot 6.
    */
   public final TextView label;
   public final TextView macText;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final TextView percentText;
   /**
    * Slot 4, view id av_progress_signal.
    */
   public final ArcProgressStackView signalProgress;
   public final TextView signalPercentText;
   public final TextView signalText;
   public final TextView signalTipText;
   public final TextView speedText;
   public final TextView ssidText;

   static {
      // Routes the speed_view_title include inside the root (slot 0) to slot 1.
      sIncludes.setIncludes(0, new String[]{"speed_view_title"}, new int[]{1}, new int[]{R.layout.speed_view_title});
      sViewsWithIds = new SparseIntArray();
      // Slots 2 to 15 go to the id-mapped views in this order; for example tv_ip is 11, so ipText
      // is cast from bindings[11].
      sViewsWithIds.put(R.id.cl_container, 2);
      sViewsWithIds.put(R.id.tv_wifi_ssid, 3);
      sViewsWithIds.put(R.id.av_progress_signal, 4);
      sViewsWithIds.put(R.id.tv_signal_percent, 5);
      sViewsWithIds.put(R.id.textView3, 6);
      sViewsWithIds.put(R.id.tv_percent, 7);
      sViewsWithIds.put(R.id.lv_info, 8);
      sViewsWithIds.put(R.id.tv_signal, 9);
      sViewsWithIds.put(R.id.tv_speed, 10);
      sViewsWithIds.put(R.id.tv_ip, 11);
      sViewsWithIds.put(R.id.tv_mac, 12);
      sViewsWithIds.put(R.id.tv_frequency, 13);
      sViewsWithIds.put(R.id.tv_channel, 14);
      sViewsWithIds.put(R.id.tv_signal_tip, 15);
   }

   public SignalActivityBinding(DataBindingComponent bindingComponent, View root) {
      // 1 is the local field count passed to the base class, as in the other bindings here that
      // include the header.
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
      this.channelText = (TextView)bindings[14];
      this.container = (ConstraintLayout)bindings[2];
      this.frequencyText = (TextView)bindings[13];
      this.infoList = (LinearLayout)bindings[8];
      this.ipText = (TextView)bindings[11];
      this.label = (TextView)bindings[6];
      this.macText = (TextView)bindings[12];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.percentText = (TextView)bindings[7];
      this.signalPercentText = (TextView)bindings[5];
      this.signalProgress = (ArcProgressStackView)bindings[4];
      this.signalText = (TextView)bindings[9];
      this.signalTipText = (TextView)bindings[15];
      this.speedText = (TextView)bindings[10];
      this.ssidText = (TextView)bindings[3];
      this.includedTitle = (SpeedViewTitleBinding)bindings[1];
      // Makes this binding the header's container, so rebind requests from the header go through
      // this binding.
      setContainedBinding(this.includedTitle);
      setRootTag(root);
      this.markDirty();
   }

   public static SignalActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/activity_signal_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new SignalActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Returns from inside the lock as soon as its own flag is set, skipping the header check.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reached only when this binding's flag is zero; the answer then follows the header.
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

      // Runs the header's bindings in the same pass, after this binding's flag has been cleared.
      executeBindingsOn(this.includedTitle);
   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The header is dirtied before requestRebind, so the scheduled pass finds it pending as
      // well.
      this.includedTitle.markDirty();
      this.requestRebind();
   }
}
