/*
 * Builds the view holder for one inducement-list entry of the video analysis result, holding an
 * icon, a content text and a title text. Both inflate overloads route through bind, which checks
 * each required child by id before anything is built. The instance keeps the root privately and
 * exposes the children as final public fields, so the references never change after construction.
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

public final class WidgetVideoAnalyzeResultInducementListSubBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivInducementListSubIcon;

   @NonNull
   public final TextView tvInducementListSubContent;

   @NonNull
   public final TextView tvInducementListSubTitle;

   private WidgetVideoAnalyzeResultInducementListSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInducementListSubIcon, @NonNull TextView tvInducementListSubContent, @NonNull TextView tvInducementListSubTitle) {
      this.rootView = rootView;
      this.ivInducementListSubIcon = ivInducementListSubIcon;
      this.tvInducementListSubContent = tvInducementListSubContent;
      this.tvInducementListSubTitle = tvInducementListSubTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WidgetVideoAnalyzeResultInducementListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so parent only provides layout parameters; when
      // attachToParent is true, the one attach happens here through addView.
      View root = inflater.inflate(R.layout.widget_video_analyze_result_inducement_list_sub, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultInducementListSubBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating without a parent leaves the root detached and without container layout
      // parameters until a caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetVideoAnalyzeResultInducementListSubBinding bind(@NonNull View rootView) {
      // id holds the view that was looked up last, so the message names the missing one
      int id = R.id.iv_inducement_list_sub_icon;
      // Lookups are chained, so a missing view stops the ones after it: if the icon is absent,
      // neither text view is searched for and id stays R.id.iv_inducement_list_sub_icon.
      ImageView ivInducementListSubIcon = (ImageView)MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivInducementListSubIcon != null) {
         id = R.id.tv_inducement_list_sub_content;
         TextView tvInducementListSubContent = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
         if (tvInducementListSubContent != null) {
            id = R.id.tv_inducement_list_sub_title;
            TextView tvInducementListSubTitle = (TextView)MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvInducementListSubTitle != null) {
               // The root must be a LinearLayout; each child must match its cast type, ImageView
               // or TextView, or a ClassCastException is thrown.
               return new WidgetVideoAnalyzeResultInducementListSubBinding((LinearLayout)rootView, ivInducementListSubIcon, tvInducementListSubContent, tvInducementListSubTitle);
            }
         }
      }
      // The failure text names the missing view by its package:type/entry resource name rather
      // than the raw integer id.
      EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
