/*
 * Binds the item_chat_pet_file layout, exposing fifteen child views of image, text, linear-layout
 * and custom types, plus the ConstraintLayout root. Callers either inflate a new tree or hand an
 * existing root to bind, and both paths end in bind. bind resolves each child id in a fixed order
 * and constructs the binding only once every one is present. A failed lookup stops the chain, so
 * at most one missing id is reported per call, and the view references never change after
 * construction.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.HorizontalDashedLineView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatPetFileBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivPetArrow;
   @NonNull
   public final ImageView ivPetSwitchOrAdd;
   @NonNull
   public final HorizontalDashedLineView lineMedicalRecord;
   @NonNull
   public final LinearLayout llMedicalRecord;
   @NonNull
   public final LinearLayout llPetSwitchOrAdd;
   @NonNull
   public final LinearLayout llPetSwitchOrAddDesc;
   @NonNull
   public final PetAvatarImage rivCurrentPet;
   @NonNull
   public final TextView tvPetDescAge;
   @NonNull
   public final TextView tvPetDescCategory;
   @NonNull
   public final TextView tvPetDescSex;
   @NonNull
   public final TextView tvPetDescSterilization;
   @NonNull
   public final TextView tvPetDescWeight;
   @NonNull
   public final TextView tvPetName;
   @NonNull
   public final TextView tvPetSwitchOrAdd;
   @NonNull
   public final TextView tvUploadMedicalRecord;

   /**
    * Takes the root and the fifteen children in the same order bind resolves them; being private,
    * it is never given views that bind has not checked.
    */
   private ItemChatPetFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPetArrow, @NonNull ImageView ivPetSwitchOrAdd, @NonNull HorizontalDashedLineView lineMedicalRecord, @NonNull LinearLayout llMedicalRecord, @NonNull LinearLayout llPetSwitchOrAdd, @NonNull LinearLayout llPetSwitchOrAddDesc, @NonNull PetAvatarImage rivCurrentPet, @NonNull TextView tvPetDescAge, @NonNull TextView tvPetDescCategory, @NonNull TextView tvPetDescSex, @NonNull TextView tvPetDescSterilization, @NonNull TextView tvPetDescWeight, @NonNull TextView tvPetName, @NonNull TextView tvPetSwitchOrAdd, @NonNull TextView tvUploadMedicalRecord) {
      this.rootView = rootView;
      this.ivPetArrow = ivPetArrow;
      this.ivPetSwitchOrAdd = ivPetSwitchOrAdd;
      this.lineMedicalRecord = lineMedicalRecord;
      this.llMedicalRecord = llMedicalRecord;
      this.llPetSwitchOrAdd = llPetSwitchOrAdd;
      this.llPetSwitchOrAddDesc = llPetSwitchOrAddDesc;
      this.rivCurrentPet = rivCurrentPet;
      this.tvPetDescAge = tvPetDescAge;
      this.tvPetDescCategory = tvPetDescCategory;
      this.tvPetDescSex = tvPetDescSex;
      this.tvPetDescSterilization = tvPetDescSterilization;
      this.tvPetDescWeight = tvPetDescWeight;
      this.tvPetName = tvPetName;
      this.tvPetSwitchOrAdd = tvPetSwitchOrAdd;
      this.tvUploadMedicalRecord = tvUploadMedicalRecord;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChatPetFileBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no container to build layout params from, so the root's
      // layout attributes are not turned into params and the root stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChatPetFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params suited to parent
      // without adding the root; the branch below adds it only on request and needs a non-null
      // parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_chat_pet_file, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemChatPetFileBinding bind(@NonNull View rootView) {
      // The lookups run in declaration order from iv_pet_arrow to tv_upload_medical_record, each
      // nested under the previous success; id is updated just before every lookup so it always
      // holds the one being tried.
      int id = R.id.iv_pet_arrow;
      ImageView ivPetArrow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetArrow != null) {
         id = R.id.iv_pet_switch_or_add;
         ImageView ivPetSwitchOrAdd = MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (ivPetSwitchOrAdd != null) {
            id = R.id.line_medical_record;
            HorizontalDashedLineView lineMedicalRecord = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (lineMedicalRecord != null) {
               id = R.id.ll_medical_record;
               LinearLayout llMedicalRecord = MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (llMedicalRecord != null) {
                  id = R.id.ll_pet_switch_or_add;
                  LinearLayout llPetSwitchOrAdd = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (llPetSwitchOrAdd != null) {
                     id = R.id.ll_pet_switch_or_add_desc;
                     LinearLayout llPetSwitchOrAddDesc = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (llPetSwitchOrAddDesc != null) {
                        id = R.id.riv_current_pet;
                        PetAvatarImage rivCurrentPet = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        // Example trace: if the first six views are found but riv_current_pet is
                        // not, this check fails, every enclosing if falls through, and id still
                        // equals R.id.riv_current_pet when the message is built.
                        if (rivCurrentPet != null) {
                           id = R.id.tv_pet_desc_age;
                           TextView tvPetDescAge = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                           if (tvPetDescAge != null) {
                              id = R.id.tv_pet_desc_category;
                              TextView tvPetDescCategory = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                              if (tvPetDescCategory != null) {
                                 id = R.id.tv_pet_desc_sex;
                                 TextView tvPetDescSex = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                 if (tvPetDescSex != null) {
                                    id = R.id.tv_pet_desc_sterilization;
                                    TextView tvPetDescSterilization = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (tvPetDescSterilization != null) {
                                       id = R.id.tv_pet_desc_weight;
                                       TextView tvPetDescWeight = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                       if (tvPetDescWeight != null) {
                                          id = R.id.tv_pet_name;
                                          TextView tvPetName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                          if (tvPetName != null) {
                                             id = R.id.tv_pet_switch_or_add;
                                             TextView tvPetSwitchOrAdd = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                             if (tvPetSwitchOrAdd != null) {
                                                id = R.id.tv_upload_medical_record;
                                                TextView tvUploadMedicalRecord = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                if (tvUploadMedicalRecord != null) {
                                                   // The root cast comes only after all fifteen views
                                                   // are found, so a root that is not a
                                                   // ConstraintLayout throws ClassCastException here
                                                   // rather than reaching the missing-id report.
                                                   return new ItemChatPetFileBinding((ConstraintLayout)rootView, ivPetArrow, ivPetSwitchOrAdd, lineMedicalRecord, llMedicalRecord, llPetSwitchOrAdd, llPetSwitchOrAddDesc, rivCurrentPet, tvPetDescAge, tvPetDescCategory, tvPetDescSex, tvPetDescSterilization, tvPetDescWeight, tvPetName, tvPetSwitchOrAdd, tvUploadMedicalRecord);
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
         }
      }

      // getResourceName yields the full package:type/entry name of the first missing id, such as
      // <package>:id/tv_pet_name, which is appended to the fixed message prefix.
      String missingId = rootView.getResources().getResourceName(id);
      ExceptionThrower.throwError("Missing required view with ID: ".concat(missingId));
      // Reached only if throwError returns normally; on every other path bind has already returned
      // a complete binding.
      return null;
   }
}
