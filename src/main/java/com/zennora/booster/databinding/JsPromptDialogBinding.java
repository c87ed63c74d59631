/*
 * Holds view references for the dialog_js_prompt layout, whose only looked-up child is one
 * EditText for the prompt input. Construction maps the tree into a two-slot array, takes the root
 * and the field, then marks itself dirty. With no expressions to evaluate, hasPendingBindings just
 * reports whether mDirtyFlags is non-zero and executeBindings resets it to zero.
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

public class JsPromptDialogBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   public final EditText promptEdit;

   static {
      sViewsWithIds = new SparseIntArray();
      // This id goes to slot 1 of the two-slot array; slot 0 is the root LinearLayout.
      sViewsWithIds.put(R.id.prompt_edit_text, 1);
   }

   public JsPromptDialogBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the root's plain tag once mapping has read it, before setRootTag records this
      // binding on the same view.
      this.mboundView0.setTag(null);
      this.promptEdit = (EditText)bindings[1];
      setRootTag(root);
      this.markDirty();
   }

   public static JsPromptDialogBinding bind(View view, DataBindingComponent bindingComponent) {
      // Calling equals on the literal means a null tag gives false and this exception rather than
      // a NullPointerException.
      if(!"layout/dialog_js_prompt_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new JsPromptDialogBinding(bindingComponent, view);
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
