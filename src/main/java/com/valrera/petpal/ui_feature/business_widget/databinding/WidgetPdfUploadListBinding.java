/*
 * Binds the widget_pdf_upload_list layout, whose root view is itself the RecyclerView, so no child
 * lookup is needed and both references point to the same object.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.ExceptionThrower;

public final class WidgetPdfUploadListBinding implements ViewBinding {
   private final RecyclerView rootView;
   public final RecyclerView rvPdfUpload;

   private WidgetPdfUploadListBinding(RecyclerView rootView, RecyclerView rvPdfUpload) {
      this.rootView = rootView;
      this.rvPdfUpload = rvPdfUpload;
   }

   @Override
   public RecyclerView getRoot() {
      return this.rootView;
   }

   public static WidgetPdfUploadListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Same manual attach as the other bindings: the view is inflated unattached, then added to
    * parent only when attachToParent is true, which needs a non-null parent.
    */
   public static WidgetPdfUploadListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_pdf_upload_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static WidgetPdfUploadListBinding bind(View rootView) {
      // Unlike the lookup-based bindings, the only check is on rootView itself, and the message is
      // just the parameter name.
      if (rootView == null) {
         ExceptionThrower.throwException("rootView");
         return null;
      } else {
         RecyclerView rvPdfUpload = (RecyclerView)rootView;
         // rvPdfUpload and rootView are one instance, so getRoot() == rvPdfUpload holds. A root of
         // any other type throws ClassCastException at the cast above.
         return new WidgetPdfUploadListBinding(rvPdfUpload, rvPdfUpload);
      }
   }
}
