/*
 * Builds the view holder for one monologue-list entry of the video analysis result: three text
 * views for content, tag and title under a LinearLayout root. The inflate overloads create the
 * tree from the layout resource, and bind checks the three ids in turn. The private constructor
 * receives the views only when all are present, and it stores them in final fields. Unlike the
 * other list entries, this one holds no image view.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoAnalyzeResultMonologueListSubBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvMonologueListSubContent;

   @NonNull
   public final TextView tvMonologueListSubTag;

   @NonNull
   public final TextView tvMonologueListSubTitle;

   private WidgetVideoAnalyzeResultMonologueListSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonologueListSubContent, @NonNull TextView tvMonologueListSubTag, @NonNull TextView tvMonologueListSubTitle) {
      this.rootView = rootView;
      this.tvMonologueListSubContent = tvMonologueListSubContent;
      this.tvMonologueListSubTag = tvMonologueListSubTag;
      this.tvMonologueListSubTitle = tvMonologueListSubTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WidgetVideoAnalyzeResultMonologueListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater uses parent only for layout parameters and the
      // addView below is the only place the root is attached.
      View root = inflater.inflate(R.layout.widget_video_analyze_result_monologue_list_sub, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultMonologueListSubBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultMonologueListSubBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.tv_monologue_list_sub_content;
      // Search order is content, tag, then title; if several are missing, the failure message
      // names the first of them in that order, for example the tag when both tag and title are
      // absent.
      TextView tvMonologueListSubContent = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMonologueListSubContent != null) {
         id = R.id.tv_monologue_list_sub_tag;
         TextView tvMonologueListSubTag = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvMonologueListSubTag != null) {
            id = R.id.tv_monologue_list_sub_title;
            TextView tvMonologueListSubTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvMonologueListSubTitle != null) {
               // All three children are TextViews, so a view of another type under one of these
               // ids fails its cast; the root must be a LinearLayout.
               return new WidgetVideoAnalyzeResultMonologueListSubBinding((LinearLayout)rootView, tvMonologueListSubContent, tvMonologueListSubTag, tvMonologueListSubTitle);
            }
         }
      }
      // The resource name in the message is the package:type/entry form of the id that ended the
      // chain.
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
