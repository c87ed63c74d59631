package com.zennora.booster.databinding;

import android.databinding.d;
import android.databinding.k;
import android.databinding.k.b;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class SplashActivityBinding extends k {
   private static final b sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final LinearLayout bottomContent;
   public final FrameLayout container;
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;
   public final TextView skipText;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lv_container, 1);
      sViewsWithIds.put(R.id.tv_skip, 2);
      sViewsWithIds.put(R.id.lv_bottom_content, 3);
   }

   public SplashActivityBinding(d bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.bottomContent = (LinearLayout)bindings[3];
      this.container = (FrameLayout)bindings[1];
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.skipText = (TextView)bindings[2];
      a(root);
      this.markDirty();
   }

   public static SplashActivityBinding bind(View view, d bindingComponent) {
      if(!"layout/activity_splash_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new SplashActivityBinding(bindingComponent, view);
      }
   }

   @Override
   public boolean c() {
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
   protected void b() {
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

      this.e();
   }
}
