/*
 * Binds the widget_pet_nice_name_sex layout, a LinearLayout root with a PetSexImage and a name
 * TextView, through the usual inflate-then-bind path.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.image.PetSexImage;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetNiceNameSexBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final PetSexImage ivPetSex;
   public final TextView tvPetName;

   private WidgetPetNiceNameSexBinding(LinearLayout rootView, PetSexImage ivPetSex, TextView tvPetName) {
      this.rootView = rootView;
      this.ivPetSex = ivPetSex;
      this.tvPetName = tvPetName;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static WidgetPetNiceNameSexBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The view is inflated unattached so bind receives the LinearLayout itself, then added to
    * parent only on request. A null parent with attachToParent true throws NullPointerException.
    */
   public static WidgetPetNiceNameSexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_pet_nice_name_sex, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static WidgetPetNiceNameSexBinding bind(View rootView) {
      // These ids are camelCase (ivPetSex, tvPetName) rather than the snake_case used by the other
      // layouts, so lookups must use R$id.ivPetSex and R$id.tvPetName as written. ivPetSex is
      // checked first and is the one named if both are absent.
      int id = R$id.ivPetSex;
      PetSexImage ivPetSex = (PetSexImage)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetSex == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.tvPetName;
         TextView tvPetName = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvPetName == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            // The root must be a LinearLayout, or the cast throws ClassCastException after both
            // children were found.
            return new WidgetPetNiceNameSexBinding((LinearLayout)rootView, ivPetSex, tvPetName);
         }
      }
   }
}
