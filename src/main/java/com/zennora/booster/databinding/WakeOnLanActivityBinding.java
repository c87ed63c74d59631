/*
 * Binds the wake-on-LAN screen: the speed_view_title header as a nested binding, a tip TextView
 * and a CustomRecyclerView for the history list, under a RelativeLayout root. The header sits in
 * slot 1 of a four-slot array and is registered with setContainedBinding. markDirty,
 * hasPendingBindings and executeBindings each involve both this binding's mDirtyFlags and the
 * header.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.binding.SpeedViewTitleBinding;
import com.zennora.booster.widget.CustomRecyclerView;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class WakeOnLanActivityBinding extends ViewDataBinding {
   /**
    * Size 4 matches the mapBindings count; it is created before the static block that fills it.
    */
   private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
   private static final SparseIntArray sViewsWithIds;
   public final TextView contentTipText;
   public final SpeedViewTitleBinding includedTitle;
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;
   public final CustomRecyclerView wakeHistoryList;

   static {
      // The include inside slot 0 lands in slot 1 as a SpeedViewTitleBinding built from
      // speed_view_title.
      sIncludes.setIncludes(0, new String[]{"speed_view_title"}, new int[]{1}, new int[]{R.layout.speed_view_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_content_tip, 2);
      sViewsWithIds.put(R.id.rv_wake_history, 3);
   }

   public WakeOnLanActivityBinding(DataBindingComponent bindingComponent, View root) {
      // 1 is the local field count given to the base class.
      super(bindingComponent, root, 1);
      // Slots: 0 root, 1 header, 2 tv_content_tip, 3 rv_wake_history.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.wakeHistoryList = (CustomRecyclerView)bindings[3];
      this.contentTipText = (TextView)bindings[2];
      this.includedTitle = (SpeedViewTitleBinding)bindings[1];
      setContainedBinding(this.includedTitle);
      setRootTag(root);
      this.markDirty();
   }

   public static WakeOnLanActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      if(!"layout/activity_wake_on_lan_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new WakeOnLanActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reached only when this binding's own flag is zero; the result then follows the header.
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

      // Forwards the pass to the header once this binding's flag is cleared.
      executeBindingsOn(this.includedTitle);
   }

   public void markDirty() {
      synchronized(this) {
         // 2 marks this binding as needing a pass; the header is dirtied separately on the next
         // line.
         this.mDirtyFlags = 2L;
      }

      this.includedTitle.markDirty();
      this.requestRebind();
   }
}
