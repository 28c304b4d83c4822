/*
 * Builds the view holder for the error item layout. inflate turns the layout resource into a view
 * tree, and bind finds the icon and message views under that root by id. The private constructor
 * keeps the views in final fields, so callers reach them without further lookups, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemVocalizationVideoErrorBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivError;

   @NonNull
   public final TextView tvErrorMessage;

   private ItemVocalizationVideoErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError, @NonNull TextView tvErrorMessage) {
      this.rootView = rootView;
      this.ivError = ivError;
      this.tvErrorMessage = tvErrorMessage;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemVocalizationVideoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // False is passed even when attachToParent is true, so parent only supplies layout
      // parameters and the view is attached once, through addView below.
      View root = inflater.inflate(R.layout.item_vocalization_video_error, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemVocalizationVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVocalizationVideoErrorBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.iv_error;
      // Each lookup is nested inside the one before it, so the first missing view ends the chain:
      // if iv_error is found and tv_error_message is not, id is R.id.tv_error_message when the
      // message is built.
      ImageView ivError = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivError != null) {
         id = R.id.tv_error_message;
         TextView tvErrorMessage = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvErrorMessage != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemVocalizationVideoErrorBinding((LinearLayout)rootView, ivError, tvErrorMessage);
         }
      }
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
