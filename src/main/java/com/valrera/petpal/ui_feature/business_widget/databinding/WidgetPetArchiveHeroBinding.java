/*
 * Binds the widget_pet_archive_hero layout: a ConstraintLayout root with four PetArchiveInfoBar
 * rows, an edit text button, four arrow images, a pet image and a name label. inflate creates the
 * layout and forwards its root to bind, which resolves all eleven children by id in sequence. An
 * instance is built only after every lookup succeeded, so each public field is non-null.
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
import com.valrera.petpal.ui_feature.business_widget.widget.PetArchiveInfoBar;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetArchiveHeroBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   /**
    * The four info bars share one type and are told apart only by their ids: bar_age, bar_breed,
    * bar_gender and bar_sterilization.
    */
   public final PetArchiveInfoBar barAge;
   public final PetArchiveInfoBar barBreed;
   public final PetArchiveInfoBar barGender;
   public final PetArchiveInfoBar barSterilization;
   public final TextView btnEdit;
   public final ImageView ivArrowLeftLong;
   public final ImageView ivArrowLeftShort;
   public final ImageView ivArrowRightLong;
   public final ImageView ivArrowRightShort;
   public final ImageView ivPet;
   public final TextView tvName;

   /**
    * Private, so the null checks in bind are the only path here and the argument order must match
    * the call in bind exactly.
    */
   private WidgetPetArchiveHeroBinding(ConstraintLayout rootView, PetArchiveInfoBar barAge, PetArchiveInfoBar barBreed, PetArchiveInfoBar barGender, PetArchiveInfoBar barSterilization, TextView btnEdit, ImageView ivArrowLeftLong, ImageView ivArrowLeftShort, ImageView ivArrowRightLong, ImageView ivArrowRightShort, ImageView ivPet, TextView tvName) {
      this.rootView = rootView;
      this.barAge = barAge;
      this.barBreed = barBreed;
      this.barGender = barGender;
      this.barSterilization = barSterilization;
      this.btnEdit = btnEdit;
      this.ivArrowLeftLong = ivArrowLeftLong;
      this.ivArrowLeftShort = ivArrowLeftShort;
      this.ivArrowRightLong = ivArrowRightLong;
      this.ivArrowRightShort = ivArrowRightShort;
      this.ivPet = ivPet;
      this.tvName = tvName;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The XML root's layout_ attributes are ignored because there is no parent, so callers add
    * getRoot() with their own params.
    */
   public static WidgetPetArchiveHeroBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates unattached and attaches by hand, so layout params still come from parent and bind
    * sees the hero root. attachToParent true with a null parent throws NullPointerException.
    */
   public static WidgetPetArchiveHeroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R$layout.widget_pet_archive_hero, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Eleven lookups in order: the four bars, btn_edit, the four arrows (left long, left short,
    * right long, right short), iv_pet, tv_name. Only the first missing id is reported. For
    * example, with ivPet and tvName both gone, the message names iv_pet. The return null after
    * each throwException call is reached only if that call returns.
    */
   public static WidgetPetArchiveHeroBinding bind(View rootView) {
      int id = R$id.bar_age;
      PetArchiveInfoBar barAge = (PetArchiveInfoBar)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (barAge == null) {
         ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      } else {
         id = R$id.bar_breed;
         PetArchiveInfoBar barBreed = (PetArchiveInfoBar)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (barBreed == null) {
            ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            return null;
         } else {
            id = R$id.bar_gender;
            PetArchiveInfoBar barGender = (PetArchiveInfoBar)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (barGender == null) {
               ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
               return null;
            } else {
               id = R$id.bar_sterilization;
               PetArchiveInfoBar barSterilization = (PetArchiveInfoBar)MediaAuditUtilsKt.findChildViewById(id, rootView);
               if (barSterilization == null) {
                  ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                  return null;
               } else {
                  // btn_edit is bound as a TextView, so any TextView subclass at that id passes
                  // the cast.
                  id = R$id.btn_edit;
                  TextView btnEdit = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                  if (btnEdit == null) {
                     ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                     return null;
                  } else {
                     // The four arrow images are looked up separately, and any one of them missing
                     // stops the whole bind.
                     id = R$id.iv_arrow_left_long;
                     ImageView ivArrowLeftLong = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                     if (ivArrowLeftLong == null) {
                        ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                        return null;
                     } else {
                        id = R$id.iv_arrow_left_short;
                        ImageView ivArrowLeftShort = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                        if (ivArrowLeftShort == null) {
                           ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                           return null;
                        } else {
                           id = R$id.iv_arrow_right_long;
                           ImageView ivArrowRightLong = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                           if (ivArrowRightLong == null) {
                              ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                              return null;
                           } else {
                              id = R$id.iv_arrow_right_short;
                              ImageView ivArrowRightShort = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                              if (ivArrowRightShort == null) {
                                 ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                 return null;
                              } else {
                                 id = R$id.iv_pet;
                                 ImageView ivPet = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                                 if (ivPet == null) {
                                    ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                    return null;
                                 } else {
                                    id = R$id.tv_name;
                                    TextView tvName = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
                                    if (tvName == null) {
                                       ExceptionThrower.throwException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                                       return null;
                                    } else {
                                       // The root must be a ConstraintLayout, or this cast throws
                                       // ClassCastException.
                                       return new WidgetPetArchiveHeroBinding((ConstraintLayout)rootView, barAge, barBreed, barGender, barSterilization, btnEdit, ivArrowLeftLong, ivArrowLeftShort, ivArrowRightLong, ivArrowRightShort, ivPet, tvName);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
