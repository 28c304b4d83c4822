/*
 * Binds the item_chat_question layout, whose root is a LinearLayout, to twelve typed child
 * references. Among them are a RecyclerView, two GradientTextView instances and a
 * HorizontalDashedLineView. A binding is created through inflate and then bind, or straight
 * through bind for a root that already exists. bind finds each required child in a set order and
 * builds the binding only when none is missing; otherwise it reports the id of the first absent
 * view. The root and children are fixed for the life of the binding.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.agent.GradientTextView;
import com.valrera.petpal.ui_feature.business_widget.widget.HorizontalDashedLineView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatQuestionBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView ivQuestionTitleLeft;
   @NonNull
   public final ImageView ivQuestionTitleRight;
   @NonNull
   public final LinearLayout llContent;
   @NonNull
   public final LinearLayout llQuestionPhotoGuide;
   @NonNull
   public final LinearLayout llQuestionTab;
   @NonNull
   public final LinearLayout llQuestionTitle;
   @NonNull
   public final LinearLayout llTopLoading;
   @NonNull
   public final RecyclerView rvMarkdown;
   @NonNull
   public final GradientTextView tvContentReferences;
   @NonNull
   public final GradientTextView tvQuestionTitle;
   @NonNull
   public final TextView tvSubmitTips;
   @NonNull
   public final HorizontalDashedLineView vSubmitTipsDash;

   /**
    * Private; bind is its only caller and passes the arguments in its lookup order.
    */
   private ItemChatQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestionTitleLeft, @NonNull ImageView ivQuestionTitleRight, @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestionPhotoGuide, @NonNull LinearLayout llQuestionTab, @NonNull LinearLayout llQuestionTitle, @NonNull LinearLayout llTopLoading, @NonNull RecyclerView rvMarkdown, @NonNull GradientTextView tvContentReferences, @NonNull GradientTextView tvQuestionTitle, @NonNull TextView tvSubmitTips, @NonNull HorizontalDashedLineView vSubmitTipsDash) {
      this.rootView = rootView;
      this.ivQuestionTitleLeft = ivQuestionTitleLeft;
      this.ivQuestionTitleRight = ivQuestionTitleRight;
      this.llContent = llContent;
      this.llQuestionPhotoGuide = llQuestionPhotoGuide;
      this.llQuestionTab = llQuestionTab;
      this.llQuestionTitle = llQuestionTitle;
      this.llTopLoading = llTopLoading;
      this.rvMarkdown = rvMarkdown;
      this.tvContentReferences = tvContentReferences;
      this.tvQuestionTitle = tvQuestionTitle;
      this.tvSubmitTips = tvSubmitTips;
      this.vSubmitTipsDash = vSubmitTipsDash;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as calling the three-argument form with no parent and no attaching, so the returned
      // root belongs to no hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; when attachToParent is true the root is added afterwards with
      // addView, which fails on a null parent.
      View root = inflater.inflate(R.layout.item_chat_question, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemChatQuestionBinding bind(@NonNull View rootView) {
      // Each lookup is nested inside the previous non-null check, so the first missing id ends the
      // search; id is set before each lookup so that it names that view.
      int id = R.id.iv_question_title_left;
      ImageView ivQuestionTitleLeft = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQuestionTitleLeft != null) {
         id = R.id.iv_question_title_right;
         ImageView ivQuestionTitleRight = MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (ivQuestionTitleRight != null) {
            id = R.id.ll_content;
            LinearLayout llContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llContent != null) {
               id = R.id.ll_question_photo_guide;
               LinearLayout llQuestionPhotoGuide = MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (llQuestionPhotoGuide != null) {
                  id = R.id.ll_question_tab;
                  LinearLayout llQuestionTab = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (llQuestionTab != null) {
                     id = R.id.ll_question_title;
                     LinearLayout llQuestionTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (llQuestionTitle != null) {
                        id = R.id.ll_top_loading;
                        LinearLayout llTopLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (llTopLoading != null) {
                           id = R.id.rv_markdown;
                           RecyclerView rvMarkdown = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                           // Only the presence of the RecyclerView is checked; nothing here gives
                           // it an adapter or layout manager.
                           if (rvMarkdown != null) {
                              id = R.id.tv_content_references;
                              GradientTextView tvContentReferences = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                              if (tvContentReferences != null) {
                                 id = R.id.tv_question_title;
                                 GradientTextView tvQuestionTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                 if (tvQuestionTitle != null) {
                                    id = R.id.tv_submit_tips;
                                    TextView tvSubmitTips = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (tvSubmitTips != null) {
                                       id = R.id.v_submit_tips_dash;
                                       HorizontalDashedLineView vSubmitTipsDash = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                       if (vSubmitTipsDash != null) {
                                          // With all twelve found, rootView is cast to
                                          // LinearLayout, and a different root class throws
                                          // ClassCastException at this point.
                                          return new ItemChatQuestionBinding((LinearLayout)rootView, ivQuestionTitleLeft, ivQuestionTitleRight, llContent, llQuestionPhotoGuide, llQuestionTab, llQuestionTitle, llTopLoading, rvMarkdown, tvContentReferences, tvQuestionTitle, tvSubmitTips, vSubmitTipsDash);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if ll_question_tab is absent, id is R.id.ll_question_tab here and the message
      // ends with its resource name, <package>:id/ll_question_tab.
      String missingId = rootView.getResources().getResourceName(id);
      ExceptionThrower.throwError("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
