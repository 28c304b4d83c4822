/*
 * Binds the item_chat_pet_body layout, giving callers typed references to its six child rows and
 * to its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child in a fixed order and constructs the binding only if all six
 * are found; otherwise it reports the first id that is missing. Every field is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatPetBodyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final LinearLayout llPartEar;
   @NonNull
   public final LinearLayout llPartExcrement;
   @NonNull
   public final LinearLayout llPartEye;
   @NonNull
   public final LinearLayout llPartMouth;
   @NonNull
   public final LinearLayout llPartSkin;
   @NonNull
   public final LinearLayout llPartVomit;

   /**
    * Reached only from bind, after all six lookups have returned non-null views.
    */
   private ItemChatPetBodyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llPartEar, @NonNull LinearLayout llPartExcrement, @NonNull LinearLayout llPartEye, @NonNull LinearLayout llPartMouth, @NonNull LinearLayout llPartSkin, @NonNull LinearLayout llPartVomit) {
      this.rootView = rootView;
      this.llPartEar = llPartEar;
      this.llPartExcrement = llPartExcrement;
      this.llPartEye = llPartEye;
      this.llPartMouth = llPartMouth;
      this.llPartSkin = llPartSkin;
      this.llPartVomit = llPartVomit;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChatPetBodyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChatPetBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets parent but with attach set to false, so layout params come from parent
      // while the addView below does any attaching; attachToParent true with a null parent fails
      // at addView.
      View root = inflater.inflate(R.layout.item_chat_pet_body, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemChatPetBodyBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a check fails it still names the view that
      // was not found; for example, a missing ll_part_eye leaves id at R.id.ll_part_eye.
      int id = R.id.ll_part_ear;
      LinearLayout llPartEar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPartEar != null) {
         id = R.id.ll_part_excrement;
         LinearLayout llPartExcrement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (llPartExcrement != null) {
            id = R.id.ll_part_eye;
            LinearLayout llPartEye = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llPartEye != null) {
               id = R.id.ll_part_mouth;
               LinearLayout llPartMouth = MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (llPartMouth != null) {
                  id = R.id.ll_part_skin;
                  LinearLayout llPartSkin = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (llPartSkin != null) {
                     id = R.id.ll_part_vomit;
                     LinearLayout llPartVomit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (llPartVomit != null) {
                        return new ItemChatPetBodyBinding((ConstraintLayout)rootView, llPartEar, llPartExcrement, llPartEye, llPartMouth, llPartSkin, llPartVomit);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      ExceptionThrower.throwError("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
