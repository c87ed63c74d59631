/*
 * Exposes the looked-up views of the activity_show_ad layout: a RelativeLayout at lv_app, a close
 * ImageView, an app-name TextView and a FrameLayout at lv_container, all under a RelativeLayout
 * root. Binding happens once in the constructor. Afterwards the class only tracks a dirty flag,
 * which markDirty sets to 1, hasPendingBindings tests for non-zero and executeBindings resets to
 * 0, all under the instance lock.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class ShowAdActivityBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final RelativeLayout appList;
   public final TextView appName;
   public final ImageView closeImage;
   public final FrameLayout container;
   /**
    * -1 has every bit set, so the first hasPendingBindings call returns true.
    */
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      // These slot numbers decide the constructor's casts: lv_app is slot 1 and becomes appList,
      // lv_container is slot 4 and becomes container.
      sViewsWithIds.put(R.id.lv_app, 1);
      sViewsWithIds.put(R.id.im_close, 2);
      sViewsWithIds.put(R.id.tv_app_name, 3);
      sViewsWithIds.put(R.id.lv_container, 4);
   }

   public ShowAdActivityBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Five slots: the RelativeLayout root at 0 and the four ids at 1 to 4.
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.closeImage = (ImageView)bindings[2];
      this.appList = (RelativeLayout)bindings[1];
      this.container = (FrameLayout)bindings[4];
      // The root is cast to RelativeLayout here, so the layout's top-level view must be of that
      // type or this cast throws.
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.appName = (TextView)bindings[3];
      setRootTag(root);
      this.markDirty();
   }

   public static ShowAdActivityBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a view tagged for activity_show_ad passes; any other tag, including null, throws
      // before construction.
      if(!"layout/activity_show_ad_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ShowAdActivityBinding(bindingComponent, view);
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
