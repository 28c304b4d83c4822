/*
 * Binds the item_comment_sub layout. inflate creates the view tree and passes its root to bind,
 * and bind resolves twelve child views by id before building a binding whose fields are all final.
 * It looks up the same ids as ItemCommentBinding, in the same relative order, except for
 * ll_more_replies, rv_sub_comments, toggle_comment_like and tv_comment_reply. The first id that
 * fails to resolve is converted to its resource name and passed in a "Missing required view"
 * message to EmptyIteratorThrower.throwNullPointer.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemCommentSubBinding implements ViewBinding {
   /**
    * Root of item_comment_sub, kept as the LinearLayout that bind casts it to and returned by
    * getRoot.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout clCommentUserAvatarContainer;

   @NonNull
   public final ShapeableImageView ivCommentImage;

   @NonNull
   public final ImageView ivUserAvatar;

   @NonNull
   public final ImageView ivVipLevelTag;

   @NonNull
   public final LinearLayout llLevelTag;

   @NonNull
   public final TextView tvAuthorTag;

   @NonNull
   public final TextView tvCommentContent;

   @NonNull
   public final TextView tvCommentPosition;

   @NonNull
   public final TextView tvCommentTime;

   @NonNull
   public final TextView tvCommentUserName;

   @NonNull
   public final TextView tvLevelTag;

   @NonNull
   public final UserAvatarImage uawCommentUserAvatar;

   /**
    * Private so that only bind creates instances. Six TextView parameters sit in a row, so the
    * argument order in bind's return statement must match this list exactly or views are silently
    * swapped.
    */
   private ItemCommentSubBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommentUserAvatarContainer,
      @NonNull ShapeableImageView ivCommentImage,
      @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVipLevelTag,
      @NonNull LinearLayout llLevelTag,
      @NonNull TextView tvAuthorTag,
      @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentPosition,
      @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUserName,
      @NonNull TextView tvLevelTag,
      @NonNull UserAvatarImage uawCommentUserAvatar
   ) {
      this.rootView = rootView;
      this.clCommentUserAvatarContainer = clCommentUserAvatarContainer;
      this.ivCommentImage = ivCommentImage;
      this.ivUserAvatar = ivUserAvatar;
      this.ivVipLevelTag = ivVipLevelTag;
      this.llLevelTag = llLevelTag;
      this.tvAuthorTag = tvAuthorTag;
      this.tvCommentContent = tvCommentContent;
      this.tvCommentPosition = tvCommentPosition;
      this.tvCommentTime = tvCommentTime;
      this.tvCommentUserName = tvCommentUserName;
      this.tvLevelTag = tvLevelTag;
      this.uawCommentUserAvatar = uawCommentUserAvatar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing no parent means the root's layout_ attributes are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps LayoutInflater returning the new root rather than the parent, which
      // bind needs. Attaching is done by hand below, so a true attachToParent needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.item_comment_sub, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemCommentSubBinding bind(@NonNull View rootView) {
      // Updated before each lookup, so on the error path it holds the first id that was not found.
      int id;
      missingId: {
        id = R.id.cl_comment_user_avatar_container;
        // Each result is checked before the next lookup, and the first null breaks out of the
        // labeled block, skipping the remaining ids.
        ConstraintLayout clCommentUserAvatarContainer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (clCommentUserAvatarContainer == null) {
          break missingId;
        }

        id = R.id.iv_comment_image;
        ShapeableImageView ivCommentImage = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivCommentImage == null) {
          break missingId;
        }

        id = R.id.iv_user_avatar;
        ImageView ivUserAvatar = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivUserAvatar == null) {
          break missingId;
        }

        id = R.id.iv_vip_level_tag;
        ImageView ivVipLevelTag = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivVipLevelTag == null) {
          break missingId;
        }

        id = R.id.ll_level_tag;
        LinearLayout llLevelTag = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (llLevelTag == null) {
          break missingId;
        }

        id = R.id.tv_author_tag;
        TextView tvAuthorTag = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvAuthorTag == null) {
          break missingId;
        }

        id = R.id.tv_comment_content;
        TextView tvCommentContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentContent == null) {
          break missingId;
        }

        id = R.id.tv_comment_position;
        TextView tvCommentPosition = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentPosition == null) {
          break missingId;
        }

        id = R.id.tv_comment_time;
        TextView tvCommentTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentTime == null) {
          break missingId;
        }

        id = R.id.tv_comment_user_name;
        TextView tvCommentUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentUserName == null) {
          break missingId;
        }

        id = R.id.tv_level_tag;
        TextView tvLevelTag = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvLevelTag == null) {
          break missingId;
        }

        id = R.id.uaw_comment_user_avatar;
        // This is the last required view, so reaching the return below means all twelve lookups
        // succeeded.
        UserAvatarImage uawCommentUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (uawCommentUserAvatar == null) {
          break missingId;
        }

        // Casts the root to LinearLayout, so binding a view from a layout with another root type
        // throws ClassCastException.
        return new ItemCommentSubBinding((LinearLayout) rootView, clCommentUserAvatarContainer,
            ivCommentImage, ivUserAvatar, ivVipLevelTag, llLevelTag, tvAuthorTag, tvCommentContent,
            tvCommentPosition, tvCommentTime, tvCommentUserName, tvLevelTag, uawCommentUserAvatar);
      }
      // The resource name is what the message reports; for example, it ends in id/tv_comment_time
      // when that view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
      // Needed because javac cannot know whether the call above completes normally; this line
      // executes only if that call returns.
      return null;
   }
}
