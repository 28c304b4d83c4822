/*
 * Binds the popup_pet_body_part_selector layout: a ConstraintLayout root holding six LinearLayout
 * entries. inflate creates the tree and delegates to bind, which resolves the entries one by one
 * through MediaAuditUtilsKt.findViewInChildren in the order ear, excrement, eye, mouth, skin,
 * vomit. The binding is created only when every entry is present; otherwise the first missing id
 * is named in the message given to EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PopupPetBodyPartSelectorBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LinearLayout llPartEarTrack7;

   @NonNull
   public final LinearLayout llPartExcrementTrack11;

   @NonNull
   public final LinearLayout llPartEyeTrack8;

   @NonNull
   public final LinearLayout llPartMouthTrack6;

   @NonNull
   public final LinearLayout llPartSkinTrack9;

   @NonNull
   public final LinearLayout llPartVomitTrack10;

   /**
    * Instances come only from bind, which passes the six views in parameter order. Because every
    * parameter has the same LinearLayout type, swapping two arguments would still compile but
    * would put a view in the wrong field.
    */
   private PopupPetBodyPartSelectorBinding(@NonNull ConstraintLayout rootView,
         @NonNull LinearLayout llPartEarTrack7, @NonNull LinearLayout llPartExcrementTrack11,
         @NonNull LinearLayout llPartEyeTrack8, @NonNull LinearLayout llPartMouthTrack6,
         @NonNull LinearLayout llPartSkinTrack9, @NonNull LinearLayout llPartVomitTrack10) {
      this.rootView = rootView;
      this.llPartEarTrack7 = llPartEarTrack7;
      this.llPartExcrementTrack11 = llPartExcrementTrack11;
      this.llPartEyeTrack8 = llPartEyeTrack8;
      this.llPartMouthTrack6 = llPartMouthTrack6;
      this.llPartSkinTrack9 = llPartSkinTrack9;
      this.llPartVomitTrack10 = llPartVomitTrack10;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PopupPetBodyPartSelectorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PopupPetBodyPartSelectorBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here means parent contributes layout parameters only. The explicit addView
      // below requires a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.popup_pet_body_part_selector, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PopupPetBodyPartSelectorBinding bind(@NonNull View rootView) {
      // The label lets any failed lookup jump past the constructor call. id is updated before each
      // search, so a missing skin entry leaves id at R.id.ll_part_skin_track9 and the vomit entry
      // is not searched.
      int id;
      missingId: {
         id = R.id.ll_part_ear_track7;
         LinearLayout llPartEarTrack7 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartEarTrack7 == null) {
            break missingId;
         }

         id = R.id.ll_part_excrement_track11;
         LinearLayout llPartExcrementTrack11 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartExcrementTrack11 == null) {
            break missingId;
         }

         id = R.id.ll_part_eye_track8;
         LinearLayout llPartEyeTrack8 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartEyeTrack8 == null) {
            break missingId;
         }

         id = R.id.ll_part_mouth_track6;
         LinearLayout llPartMouthTrack6 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartMouthTrack6 == null) {
            break missingId;
         }

         id = R.id.ll_part_skin_track9;
         LinearLayout llPartSkinTrack9 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartSkinTrack9 == null) {
            break missingId;
         }

         id = R.id.ll_part_vomit_track10;
         LinearLayout llPartVomitTrack10 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartVomitTrack10 == null) {
            break missingId;
         }

         // The root must be a ConstraintLayout for this cast to succeed.
         return new PopupPetBodyPartSelectorBinding((ConstraintLayout) rootView, llPartEarTrack7,
               llPartExcrementTrack11, llPartEyeTrack8, llPartMouthTrack6, llPartSkinTrack9,
               llPartVomitTrack10);
      }
      // getResourceName turns the numeric id into its resource name for the message. The null
      // return is reached only if EmptyIteratorThrower.fail returns.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
