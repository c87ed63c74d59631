/*
 * Holds the view references for the dialog_js_http_auth layout: a tip TextView and two EditText
 * fields for user name and password under a LinearLayout root. The constructor walks the tree once
 * through mapBindings, casts each slot to its field and then marks itself dirty. The layout binds
 * no expressions, so the only state is mDirtyFlags, guarded by the instance lock: markDirty sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class JsHttpAuthDialogBinding extends ViewDataBinding {
   /**
    * There are no include tags in this layout, so mapBindings receives null here.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final TextView httpTipText;
   /**
    * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
    * markDirty call.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final EditText passwordEdit;
   public final EditText userNameEdit;

   static {
      sViewsWithIds = new SparseIntArray();
      // Each value is the array slot mapBindings fills for that view id; slot 0 is the root, so
      // the ids use 1 to 3 and the array needs length 4.
      sViewsWithIds.put(R.id.tv_http_tip, 1);
      sViewsWithIds.put(R.id.edit_user_name, 2);
      sViewsWithIds.put(R.id.edit_pwd, 3);
   }

   public JsHttpAuthDialogBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.passwordEdit = (EditText)bindings[3];
      this.userNameEdit = (EditText)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.httpTipText = (TextView)bindings[1];
      setRootTag(root);
      this.markDirty();
   }

   public static JsHttpAuthDialogBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this exact layout tag; a view from another layout, or one with a null
      // tag (equals on the literal returns false), fails with the tag in the message.
      if(!"layout/dialog_js_http_auth_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new JsHttpAuthDialogBinding(bindingComponent, view);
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
