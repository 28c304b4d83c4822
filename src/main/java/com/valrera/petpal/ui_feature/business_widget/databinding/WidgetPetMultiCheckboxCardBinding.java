/*
 * Binds the widget_pet_multi_checkbox_card layout: a ConstraintLayout root with a Material
 * ChipGroup, an icon and two text labels. inflate creates the layout and passes its root to bind.
 * bind returns an instance only after all four children are found, so callers can use the fields
 * without null checks.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.chip.ChipGroup;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetMultiCheckboxCardBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * A ChipGroup from the Material components library, which callers fill with chips at runtime.
    * The binding only holds the reference.
    */
   public final ChipGroup chipGroup;
   public final ImageView ivIcon;
   public final TextView tvMainTitle;
   public final TextView tvSubtitle;

   private WidgetPetMultiCheckboxCardBinding(ConstraintLayout rootView, ChipGroup chipGroup, ImageView ivIcon, TextView tvMainTitle, TextView tvSubtitle) {
      this.rootView = rootView;
      this.chipGroup = chipGroup;
      this.ivIcon = ivIcon;
      this.tvMainTitle = tvMainTitle;
      this.tvSubtitle = tvSubtitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflating without a parent drops the XML root's layout_ attributes until the view is added
    * somewhere with params.
    */
   public static WidgetPetMultiCheckboxCardBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The inflater never attaches. addView does it when attachToParent is true, and that path needs
    * a non-null parent.
    */
   public static WidgetPetMultiCheckboxCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_pet_multi_checkbox_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Order is chip_group, iv_icon, tv_main_title, tv_subtitle. If iv_icon and tv_subtitle are both
    * absent, only iv_icon is named. Each miss calls throwException, and the return null runs only
    * if that call returns.
    */
   public static WidgetPetMultiCheckboxCardBinding bind(View rootView) {
      int id = R$id.chip_group;
      ChipGroup chipGroup = (ChipGroup)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroup == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.iv_icon;
         ImageView ivIcon = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (ivIcon == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            id = R$id.tv_main_title;
            TextView tvMainTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvMainTitle == null) {
               ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
               return null;
            } else {
               id = R$id.tv_subtitle;
               TextView tvSubtitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
               if (tvSubtitle == null) {
                  ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                  return null;
               } else {
                  // A non-ConstraintLayout root throws ClassCastException here.
                  return new WidgetPetMultiCheckboxCardBinding((ConstraintLayout)rootView, chipGroup, ivIcon, tvMainTitle, tvSubtitle);
               }
            }
         }
      }
   }
}
