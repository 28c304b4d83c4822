/*
 * Builds the view holder for one grid-list entry of the video analysis result: a title icon, a
 * title and a content text under a LinearLayout root. inflate creates the view tree from the
 * layout resource, and bind walks the three ids in a fixed order. Only when all three are present
 * does the private constructor store them in final fields. getRoot exposes the root so a caller
 * can place it in a container.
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

public final class WidgetVideoAnalyzeResultGridListSubBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivGridListSubTitleIcon;

   @NonNull
   public final TextView tvGridListSubContent;

   @NonNull
   public final TextView tvGridListSubTitle;

   private WidgetVideoAnalyzeResultGridListSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGridListSubTitleIcon, @NonNull TextView tvGridListSubContent, @NonNull TextView tvGridListSubTitle) {
      this.rootView = rootView;
      this.ivGridListSubTitleIcon = ivGridListSubTitleIcon;
      this.tvGridListSubContent = tvGridListSubContent;
      this.tvGridListSubTitle = tvGridListSubTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WidgetVideoAnalyzeResultGridListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching; when parent is non-null it still shapes
      // the layout parameters, and the single attach is done by addView.
      View root = inflater.inflate(R.layout.widget_video_analyze_result_grid_list_sub, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultGridListSubBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultGridListSubBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.iv_grid_list_sub_title_icon;
      // The lookups run icon, then content, then title. With the icon and content present but the
      // title absent, id is R.id.tv_grid_list_sub_title when control falls to the failure message.
      ImageView ivGridListSubTitleIcon = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGridListSubTitleIcon != null) {
         id = R.id.tv_grid_list_sub_content;
         TextView tvGridListSubContent = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvGridListSubContent != null) {
            id = R.id.tv_grid_list_sub_title;
            TextView tvGridListSubTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvGridListSubTitle != null) {
               // The root must be a LinearLayout for this cast, and the views are kept in the
               // order the constructor declares: icon, content, then title.
               return new WidgetVideoAnalyzeResultGridListSubBinding((LinearLayout)rootView, ivGridListSubTitleIcon, tvGridListSubContent, tvGridListSubTitle);
            }
         }
      }
      // The message holds the full resource name of the first missing view, as formatted by
      // getResourceName.
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
