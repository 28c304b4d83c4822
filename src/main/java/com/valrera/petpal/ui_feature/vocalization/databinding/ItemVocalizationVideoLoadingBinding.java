/*
 * Builds the view holder for the video-loading item layout: an image view and a text view under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * passes the views to the private constructor. The views are then kept in final fields, so each
 * instance points at the same views for its whole life.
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

public final class ItemVocalizationVideoLoadingBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivVideoAnalyzeLoading;

   @NonNull
   public final TextView tvVideoAnalyzeLoadingText;

   private ItemVocalizationVideoLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoAnalyzeLoading, @NonNull TextView tvVideoAnalyzeLoadingText) {
      this.rootView = rootView;
      this.ivVideoAnalyzeLoading = ivVideoAnalyzeLoading;
      this.tvVideoAnalyzeLoadingText = tvVideoAnalyzeLoadingText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemVocalizationVideoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false here, so the inflater only uses parent to build layout parameters;
      // attaching is left to the addView call below, and it happens only when asked for.
      View root = inflater.inflate(R.layout.item_vocalization_video_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemVocalizationVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container and stays detached
      // until the caller adds it somewhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVocalizationVideoLoadingBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.iv_video_analyze_loading;
      // The cast requires the view with this id to be an ImageView; any other view type found
      // under the same id throws ClassCastException.
      ImageView ivVideoAnalyzeLoading = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivVideoAnalyzeLoading != null) {
         id = R.id.tv_video_analyze_loading_text;
         TextView tvVideoAnalyzeLoadingText = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvVideoAnalyzeLoadingText != null) {
            return new ItemVocalizationVideoLoadingBinding((LinearLayout)rootView, ivVideoAnalyzeLoading, tvVideoAnalyzeLoadingText);
         }
      }
      // getResourceName gives the id in package:type/entry form, so the text names the exact view
      // that was missing before it is passed to EmptyIteratorThrower.fail.
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
