/*
 * Gives the ping settings dialog direct references to its five EditText fields (ping count, port
 * timeout, packet size, time to live and interval) plus the root LinearLayout. The constructor
 * fills a six-slot array from the view ids, assigns each field from its slot and calls markDirty,
 * which sets mDirtyFlags and requests a rebind. Nothing is bound by expression, so executeBindings
 * only zeroes the flag under the same lock that hasPendingBindings takes.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class PingSettingDialogBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final EditText packetSizeEdit;
   public final EditText pingCountEdit;
   public final EditText pingsIntervalEdit;
   public final EditText portTimeoutEdit;
   public final EditText timeToLiveEdit;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      // Ids take slots 1 to 5 in the order listed, and the constructor's casts use the same
      // numbers; for example edit_time_to_live is slot 4, so timeToLiveEdit reads bindings[4].
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.edit_ping_count, 1);
      sViewsWithIds.put(R.id.edit_port_timeout, 2);
      sViewsWithIds.put(R.id.edit_packet_size, 3);
      sViewsWithIds.put(R.id.edit_time_to_live, 4);
      sViewsWithIds.put(R.id.edit_pings_interval, 5);
   }

   public PingSettingDialogBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Length 6 covers slot 0 for the root plus the five ids mapped above.
      Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.packetSizeEdit = (EditText)bindings[3];
      this.pingCountEdit = (EditText)bindings[1];
      this.pingsIntervalEdit = (EditText)bindings[5];
      this.portTimeoutEdit = (EditText)bindings[2];
      this.timeToLiveEdit = (EditText)bindings[4];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      this.markDirty();
   }

   public static PingSettingDialogBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects any root whose tag is not the exact ping-setting layout string, so the casts in
      // the constructor only run on a tree of this layout.
      if(!"layout/dialog_ping_setting_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new PingSettingDialogBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean hasPending;
         if(this.mDirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }

         return hasPending;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The read and reset share the instance lock with markDirty and hasPendingBindings, so each
      // of them sees a whole value of the flag.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
