/*
 * Binds the Wi-Fi details screen: the speed_view_title header as a nested binding, a CardView of
 * network readouts (net IP, gateway, netmask, MAC, two DNS entries, broadcast address, frequency,
 * channel), a CardView and FrameLayout at cv_ad_container and fl_ad_container, and TextView fields
 * for the device IP and MAC. The constructor fills sixteen slots from the ids in the static block
 * and hands each to its public field. Dirty tracking has two levels, this binding's mDirtyFlags
 * and the header's state, and markDirty, hasPendingBindings and executeBindings each deal with
 * both.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class WifiInfoActivityBinding extends ViewDataBinding {
   public final CardView adCard;
   public final FrameLayout adContainer;
   public final TextView broadcastAddressText;
   public final TextView channelText;
   public final TextView deviceIpText;
   public final TextView deviceMacText;
   public final TextView dns1Text;
   public final TextView dns2Text;
   public final TextView frequencyText;
   public final TextView gatewayText;
   public final SpeedViewTitleBinding includedTitle;
   /**
    * Starts with all bits set, so the binding counts as pending until a pass clears it.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final TextView macText;
   public final TextView netIpText;
   public final TextView netmaskText;
   public final CardView wifiInfoCard;
   /**
    * Declared below the instance fields but still above the static block, which calls setIncludes
    * on it; a static initializer cannot read this field by simple name before its declaration.
    */
   private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
   private static final SparseIntArray sViewsWithIds;

   static {
      // Puts the header include found inside the root (slot 0) into slot 1.
      sIncludes.setIncludes(0, new String[]{"speed_view_title"}, new int[]{1}, new int[]{R.layout.speed_view_title});
      sViewsWithIds = new SparseIntArray();
      // Slots 2 to 15 follow this order; tv_device_ip and tv_device_mac are listed last, so they
      // take 14 and 15.
      sViewsWithIds.put(R.id.cv_wifi_info, 2);
      sViewsWithIds.put(R.id.tv_net_ip, 3);
      sViewsWithIds.put(R.id.tv_wifi_gateway, 4);
      sViewsWithIds.put(R.id.tv_wifi_netmask, 5);
      sViewsWithIds.put(R.id.tv_wifi_mac, 6);
      sViewsWithIds.put(R.id.tv_wifi_dns1, 7);
      sViewsWithIds.put(R.id.tv_wifi_dns2, 8);
      sViewsWithIds.put(R.id.tv_wifi_broadcast_address, 9);
      sViewsWithIds.put(R.id.tv_wifi_frequency, 10);
      sViewsWithIds.put(R.id.tv_wifi_channel, 11);
      sViewsWithIds.put(R.id.cv_ad_container, 12);
      sViewsWithIds.put(R.id.fl_ad_container, 13);
      sViewsWithIds.put(R.id.tv_device_ip, 14);
      sViewsWithIds.put(R.id.tv_device_mac, 15);
   }

   public WifiInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // 16 covers the root, the header and the fourteen id-mapped views.
      Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
      this.adCard = (CardView)bindings[12];
      this.wifiInfoCard = (CardView)bindings[2];
      this.adContainer = (FrameLayout)bindings[13];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.includedTitle = (SpeedViewTitleBinding)bindings[1];
      // mapBindings has already filled every slot, so the order of this call among the field
      // assignments does not change any result.
      setContainedBinding(this.includedTitle);
      this.deviceIpText = (TextView)bindings[14];
      this.deviceMacText = (TextView)bindings[15];
      this.netIpText = (TextView)bindings[3];
      this.broadcastAddressText = (TextView)bindings[9];
      this.channelText = (TextView)bindings[11];
      this.dns1Text = (TextView)bindings[7];
      this.dns2Text = (TextView)bindings[8];
      this.frequencyText = (TextView)bindings[10];
      this.gatewayText = (TextView)bindings[4];
      this.macText = (TextView)bindings[6];
      this.netmaskText = (TextView)bindings[5];
      setRootTag(root);
      this.markDirty();
   }

   public static WifiInfoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/activity_wifi_info_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new WifiInfoActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            // Returns at once when this binding's own flag is set, without asking the header.
            return true;
         }
      }

      // Reached only with a zero own flag; the header's answer becomes the result.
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

      // The header's bindings run in the same pass, after this binding's flag is zeroed.
      executeBindingsOn(this.includedTitle);
   }

   public void markDirty() {
      synchronized(this) {
         // Any non-zero value counts as pending; this class uses 2.
         this.mDirtyFlags = 2L;
      }

      // The header must be dirtied too, or the rebind requested next would find nothing pending in
      // it.
      this.includedTitle.markDirty();
      this.requestRebind();
   }
}
