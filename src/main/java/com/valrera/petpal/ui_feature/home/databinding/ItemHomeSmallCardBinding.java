/*
 * Binds the item_home_small_card layout to typed references. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the guideline, the right-side ImageView and the
 * UrlIconTextButton in that order, and builds the holder only when all three are found. A null
 * lookup ends the sequence, and the resource name of the missing id goes into the message passed
 * to EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.UrlIconTextButton;
import com.valrera.petpal.ui_feature.home.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemHomeSmallCardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Guideline guidelineCenter;

   @NonNull
   public final ImageView ivRightIcon;

   @NonNull
   public final UrlIconTextButton urlIconTextButton;

   private ItemHomeSmallCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineCenter,
         @NonNull ImageView ivRightIcon, @NonNull UrlIconTextButton urlIconTextButton) {
      this.rootView = rootView;
      this.guidelineCenter = guidelineCenter;
      this.ivRightIcon = ivRightIcon;
      this.urlIconTextButton = urlIconTextButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemHomeSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The layout is inflated with attachToParent false, so parent only supplies layout parameters,
    * and attaching is done separately afterwards. A true flag with a null parent reaches
    * parent.addView and throws a NullPointerException.
    */
   @NonNull
   public static ItemHomeSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_home_small_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemHomeSmallCardBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before every lookup, so after a break it holds the id of the first view
      // found missing. For example, if the guideline resolves but ivRightIcon does not, the
      // message names ivRightIcon and urlIconTextButton is never looked up.
      missingId: {
         id = R.id.guidelineCenter;
         Guideline guidelineCenter = (Guideline) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (guidelineCenter == null) {
            break missingId;
         }

         id = R.id.ivRightIcon;
         ImageView ivRightIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (ivRightIcon == null) {
            break missingId;
         }

         id = R.id.urlIconTextButton;
         UrlIconTextButton urlIconTextButton = (UrlIconTextButton) MediaAuditUtilsKt.findViewInChildren(id,
               rootView);
         if (urlIconTextButton == null) {
            break missingId;
         }

         // The root passed to bind must be a ConstraintLayout; any other type throws
         // ClassCastException here.
         return new ItemHomeSmallCardBinding((ConstraintLayout) rootView, guidelineCenter, ivRightIcon,
               urlIconTextButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
