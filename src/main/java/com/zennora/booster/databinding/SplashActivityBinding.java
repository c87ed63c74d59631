/*
 * Looks up the splash layout's views once: a FrameLayout at lv_container, a skip TextView and a
 * LinearLayout at lv_bottom_content, under a RelativeLayout root. There are no expressions or
 * includes, so the rest of the class is the plain dirty-flag cycle: markDirty sets mDirtyFlags to
 * 1 and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * sets it back to 0.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class SplashActivityBinding extends ViewDataBinding {
   /**
    * null tells mapBindings there are no include tags to resolve.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final LinearLayout bottomContent;
   public final FrameLayout container;
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;
   public final TextView tvSkip;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lv_container, 1);
      // tv_skip goes to slot 2, so the constructor reads bindings[2] for tvSkip.
      sViewsWithIds.put(R.id.tv_skip, 2);
      sViewsWithIds.put(R.id.lv_bottom_content, 3);
   }

   public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Four slots: the root at 0 and the three ids at 1 to 3.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.bottomContent = (LinearLayout)bindings[3];
      this.container = (FrameLayout)bindings[1];
      this.mboundView0 = (RelativeLayout)bindings[0];
      // The root's plain tag is cleared after mapping; setRootTag then records this binding on it.
      this.mboundView0.setTag(null);
      this.tvSkip = (TextView)bindings[2];
      setRootTag(root);
      this.markDirty();
   }

   public static SplashActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a view carrying the activity_splash tag is accepted; anything else throws before any
      // cast is attempted.
      if(!"layout/activity_splash_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new SplashActivityBinding(bindingComponent, view);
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
