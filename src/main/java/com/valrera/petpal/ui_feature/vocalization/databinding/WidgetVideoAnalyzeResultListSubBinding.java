/*
 * Builds the view holder for a plain list entry of the video analysis result: an icon and a
 * content text under a LinearLayout root. inflate creates the tree from the layout resource and
 * hands it to bind, which finds both children by id before calling the private constructor.
 * getRoot returns the root, and the two child fields are final once built.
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

public final class WidgetVideoAnalyzeResultListSubBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivListSubIcon;

   @NonNull
   public final TextView tvListSubContent;

   private WidgetVideoAnalyzeResultListSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListSubIcon, @NonNull TextView tvListSubContent) {
      this.rootView = rootView;
      this.ivListSubIcon = ivListSubIcon;
      this.tvListSubContent = tvListSubContent;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WidgetVideoAnalyzeResultListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // False keeps the inflater from attaching; parent, if given, only shapes the layout
      // parameters, and addView below performs the attach.
      View root = inflater.inflate(R.layout.widget_video_analyze_result_list_sub, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultListSubBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultListSubBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.iv_list_sub_icon;
      // The content text is searched for only after the icon is found; if only the content is
      // missing, id becomes R.id.tv_list_sub_content for the failure message.
      ImageView ivListSubIcon = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivListSubIcon != null) {
         id = R.id.tv_list_sub_content;
         TextView tvListSubContent = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvListSubContent != null) {
            // This cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new WidgetVideoAnalyzeResultListSubBinding((LinearLayout)rootView, ivListSubIcon, tvListSubContent);
         }
      }
      // getResourceName turns the id into package:type/entry form for the message passed to
      // EmptyIteratorThrower.fail.
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
