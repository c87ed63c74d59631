/*
 * Binds the whois screen, which holds the speed_view_title header include and a FrameLayout at
 * lv_whois under a LinearLayout root. Its three slots are root, header and container. The header
 * is a nested binding, so marking dirty, checking for pending work and executing each reach into
 * it besides handling this binding's own mDirtyFlags.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class WhoisActivityBinding extends ViewDataBinding {
   /**
    * Three slots: root 0, header 1, whoisContainer 2; the size matches the mapBindings count.
    */
   private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
   private static final SparseIntArray sViewsWithIds;
   public final SpeedViewTitleBinding includedTitle;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final FrameLayout whoisContainer;

   static {
      // Says the include found inside the root goes to slot 1 and is built from speed_view_title.
      sIncludes.setIncludes(0, new String[]{"speed_view_title"}, new int[]{1}, new int[]{R.layout.speed_view_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lv_whois, 2);
   }

   public WhoisActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.whoisContainer = (FrameLayout)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.includedTitle = (SpeedViewTitleBinding)bindings[1];
      // Registers this binding as the header's container so the header's rebind requests go
      // through it.
      setContainedBinding(this.includedTitle);
      setRootTag(root);
      this.markDirty();
   }

   public static WhoisActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/activity_whois_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new WhoisActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // This binding's flag alone decides the answer when set; the header is not consulted.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // With a clean own flag, pending work can only come from the header.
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

      // Runs the header's bindings as part of this pass.
      executeBindingsOn(this.includedTitle);
   }

   public void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Dirties the header before the rebind request so the coming pass covers both levels.
      this.includedTitle.markDirty();
      this.requestRebind();
   }
}
