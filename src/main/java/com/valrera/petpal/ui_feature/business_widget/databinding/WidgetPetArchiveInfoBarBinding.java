/*
 * Binds widget_pet_archive_info_bar by inflating it straight into a caller's parent, then treating
 * that parent as the root. There is no parent-less inflate here, because bind needs the parent to
 * search for bar_decoration and tv_info.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetArchiveInfoBarBinding implements ViewBinding {
   /**
    * Typed as a plain View because it holds whatever parent was passed to inflate, or whatever
    * view was passed to bind.
    */
   private final View rootView;
   public final View barDecoration;
   public final TextView tvInfo;

   private WidgetPetArchiveInfoBarBinding(View rootView, View barDecoration, TextView tvInfo) {
      this.rootView = rootView;
      this.barDecoration = barDecoration;
      this.tvInfo = tvInfo;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   /**
    * parent is required. A null parent is rejected by name before any inflation happens.
    */
   public static WidgetPetArchiveInfoBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         ExceptionThrower.throwException("parent");
         return null;
      } else {
         // The two-argument inflate with a non-null parent attaches the inflated views to parent,
         // and bind then receives parent rather than the inflater's return value.
         inflater.inflate(R$layout.widget_pet_archive_info_bar, parent);
         return bind(parent);
      }
   }

   /**
    * bar_decoration is kept as a plain View, so no cast can fail for it. Only tv_info must be a
    * TextView. The first missing id is reported through throwException, followed by return null.
    */
   public static WidgetPetArchiveInfoBarBinding bind(View rootView) {
      int id = R$id.bar_decoration;
      View barDecoration = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (barDecoration == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.tv_info;
         TextView tvInfo = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvInfo == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            // No cast on rootView, so any view type is accepted as the root.
            return new WidgetPetArchiveInfoBarBinding(rootView, barDecoration, tvInfo);
         }
      }
   }
}
