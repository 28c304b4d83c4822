/*
 * Binds the item_chat_text layout, a LinearLayout holding eight ImageViews, four LinearLayouts and
 * a RecyclerView, and hands them out as final fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves the thirteen child ids one after another and constructs the
 * binding only when all are present; if one is missing, it reports the first missing one by
 * resource name instead. getRoot returns the same root LinearLayout that bind received.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatTextBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView ivAgentStreamMiddleLoading;
   @NonNull
   public final ImageView ivAgentStreamTopLoading;
   @NonNull
   public final ImageView ivBottomRefresh;
   @NonNull
   public final ImageView ivCopy;
   @NonNull
   public final ImageView ivDislikeTrack41;
   @NonNull
   public final ImageView ivLikeTrack40;
   @NonNull
   public final ImageView ivPlayVoice;
   @NonNull
   public final ImageView ivTopRefresh;
   @NonNull
   public final LinearLayout llBottom;
   @NonNull
   public final LinearLayout llMiddleLoading;
   @NonNull
   public final LinearLayout llTopLoading;
   @NonNull
   public final LinearLayout llTopLoadingStop;
   @NonNull
   public final RecyclerView rvMarkdown;

   /**
    * Parameter order matches the lookup order in bind; private, so it only ever receives a fully
    * checked set of views.
    */
   private ItemChatTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgentStreamMiddleLoading, @NonNull ImageView ivAgentStreamTopLoading, @NonNull ImageView ivBottomRefresh, @NonNull ImageView ivCopy, @NonNull ImageView ivDislikeTrack41, @NonNull ImageView ivLikeTrack40, @NonNull ImageView ivPlayVoice, @NonNull ImageView ivTopRefresh, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddleLoading, @NonNull LinearLayout llTopLoading, @NonNull LinearLayout llTopLoadingStop, @NonNull RecyclerView rvMarkdown) {
      this.rootView = rootView;
      this.ivAgentStreamMiddleLoading = ivAgentStreamMiddleLoading;
      this.ivAgentStreamTopLoading = ivAgentStreamTopLoading;
      this.ivBottomRefresh = ivBottomRefresh;
      this.ivCopy = ivCopy;
      this.ivDislikeTrack41 = ivDislikeTrack41;
      this.ivLikeTrack40 = ivLikeTrack40;
      this.ivPlayVoice = ivPlayVoice;
      this.ivTopRefresh = ivTopRefresh;
      this.llBottom = llBottom;
      this.llMiddleLoading = llMiddleLoading;
      this.llTopLoading = llTopLoading;
      this.llTopLoadingStop = llTopLoadingStop;
      this.rvMarkdown = rvMarkdown;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and attachToParent false, so the returned root is not part of
      // any hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false at inflation; the root joins parent only through the addView below,
      // which requires parent to be non-null.
      View root = inflater.inflate(R.layout.item_chat_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemChatTextBinding bind(@NonNull View rootView) {
      // id is overwritten before every lookup, so when any null check fails the nested ifs unwind
      // with id naming that view.
      int id = R.id.iv_agent_stream_middle_loading;
      ImageView ivAgentStreamMiddleLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAgentStreamMiddleLoading != null) {
         id = R.id.iv_agent_stream_top_loading;
         ImageView ivAgentStreamTopLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
         if (ivAgentStreamTopLoading != null) {
            id = R.id.iv_bottom_refresh;
            ImageView ivBottomRefresh = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivBottomRefresh != null) {
               id = R.id.iv_copy;
               ImageView ivCopy = MediaAuditUtilsKt.findViewInChildren(id, rootView);
               if (ivCopy != null) {
                  id = R.id.iv_dislike_track41;
                  ImageView ivDislikeTrack41 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                  if (ivDislikeTrack41 != null) {
                     id = R.id.iv_like_track40;
                     ImageView ivLikeTrack40 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                     if (ivLikeTrack40 != null) {
                        id = R.id.iv_play_voice;
                        ImageView ivPlayVoice = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (ivPlayVoice != null) {
                           id = R.id.iv_top_refresh;
                           ImageView ivTopRefresh = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                           if (ivTopRefresh != null) {
                              id = R.id.ll_bottom;
                              LinearLayout llBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                              if (llBottom != null) {
                                 id = R.id.ll_middle_loading;
                                 LinearLayout llMiddleLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                 if (llMiddleLoading != null) {
                                    id = R.id.ll_top_loading;
                                    LinearLayout llTopLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (llTopLoading != null) {
                                       id = R.id.ll_top_loading_stop;
                                       LinearLayout llTopLoadingStop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                       if (llTopLoadingStop != null) {
                                          // Example trace: if ll_top_loading_stop is found but
                                          // rv_markdown is not, id is R.id.rv_markdown when
                                          // control reaches the missing-id report below.
                                          id = R.id.rv_markdown;
                                          RecyclerView rvMarkdown = MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                          if (rvMarkdown != null) {
                                             // Reached only after all thirteen lookups succeed;
                                             // the LinearLayout cast of rootView can still throw
                                             // ClassCastException for another root class.
                                             return new ItemChatTextBinding((LinearLayout)rootView, ivAgentStreamMiddleLoading, ivAgentStreamTopLoading, ivBottomRefresh, ivCopy, ivDislikeTrack41, ivLikeTrack40, ivPlayVoice, ivTopRefresh, llBottom, llMiddleLoading, llTopLoading, llTopLoadingStop, rvMarkdown);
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
      }

      // Builds the message from the full resource name, such as <package>:id/rv_markdown, so the
      // missing view is named with its package and type.
      String missingId = rootView.getResources().getResourceName(id);
      ExceptionThrower.throwError("Missing required view with ID: ".concat(missingId));
      // Reached only if throwError returns without throwing.
      return null;
   }
}
