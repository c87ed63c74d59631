/*
 * Gives the wake-on-LAN dialog its three input fields, EditText views for MAC address, host
 * address and port, found under a LinearLayout root. Construction maps a four-slot array, stores
 * the fields, records this binding on the root and marks it dirty. Afterwards only mDirtyFlags
 * changes: markDirty sets it to 1, executeBindings zeroes it, and hasPendingBindings reports
 * whether it is non-zero.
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

public class WakeOnLanDialogBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final EditText hostAddressEdit;
   public final EditText macAddressEdit;
   /**
    * Starts at -1, all bits set; markDirty in the constructor replaces it with 1.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final EditText portEdit;

   static {
      sViewsWithIds = new SparseIntArray();
      // MAC, host and port take slots 1, 2 and 3, so portEdit is cast from bindings[3].
      sViewsWithIds.put(R.id.edit_mac_address, 1);
      sViewsWithIds.put(R.id.edit_host_address, 2);
      sViewsWithIds.put(R.id.edit_port, 3);
   }

   public WakeOnLanDialogBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Four slots: the LinearLayout root at 0 plus the three ids.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.hostAddressEdit = (EditText)bindings[2];
      this.macAddressEdit = (EditText)bindings[1];
      this.portEdit = (EditText)bindings[3];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      this.markDirty();
   }

   public static WakeOnLanDialogBinding bind(View view, DataBindingComponent bindingComponent) {
      // A tag from any other layout, or none at all, throws here instead of producing a binding
      // with wrong casts.
      if(!"layout/dialog_wake_on_lan_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new WakeOnLanDialogBinding(bindingComponent, view);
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
