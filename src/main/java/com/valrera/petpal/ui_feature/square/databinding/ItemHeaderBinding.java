/*
 * Binds the item_header layout, whose LinearLayout root holds three ShapeableImageView children
 * under the ids ivHeaderBtn1 to ivHeaderBtn3. inflate inflates the layout and hands the root to
 * bind. bind checks the three ids in order and builds the binding only when all are present;
 * otherwise it reports the first missing id by resource name.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemHeaderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ShapeableImageView ivHeaderBtn1;

   @NonNull
   public final ShapeableImageView ivHeaderBtn2;

   @NonNull
   public final ShapeableImageView ivHeaderBtn3;

   /**
    * The three parameters share the ShapeableImageView type, so bind must pass them in the order
    * 1, 2, 3 to keep each field on its own view.
    */
   private ItemHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHeaderBtn1,
      @NonNull ShapeableImageView ivHeaderBtn2,
      @NonNull ShapeableImageView ivHeaderBtn3
   ) {
      this.rootView = rootView;
      this.ivHeaderBtn1 = ivHeaderBtn1;
      this.ivHeaderBtn2 = ivHeaderBtn2;
      this.ivHeaderBtn3 = ivHeaderBtn3;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout root instead of the parent. When
      // attachToParent is true, the parent must be non-null, and it receives the root by hand.
      View root = inflater.inflate(R.layout.item_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHeaderBinding bind(@NonNull View rootView) {
      // Holds the id being searched, so after a break it names the missing button.
      int id;
      missingId: {
        id = R.id.ivHeaderBtn1;
        ShapeableImageView ivHeaderBtn1 = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivHeaderBtn1 == null) {
          break missingId;
        }

        id = R.id.ivHeaderBtn2;
        ShapeableImageView ivHeaderBtn2 = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivHeaderBtn2 == null) {
          break missingId;
        }

        id = R.id.ivHeaderBtn3;
        ShapeableImageView ivHeaderBtn3 = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivHeaderBtn3 == null) {
          break missingId;
        }

        // Runs only after all three buttons resolved; the root is cast to LinearLayout here.
        return new ItemHeaderBinding((LinearLayout) rootView, ivHeaderBtn1, ivHeaderBtn2,
            ivHeaderBtn3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
