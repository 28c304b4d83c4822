/*
 * Holds typed references to the views of the item_comment layout, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and hands its
 * root to bind, or from calling bind on a view already inflated from that layout. bind looks up
 * sixteen child views by id in a fixed order and builds the binding only if every one is found.
 * The first missing id is turned into its resource name and passed in a "Missing required view"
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeVerticalCountButton;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemCommentBinding implements ViewBinding {
   /**
    * The layout's root, held as the LinearLayout that bind casts it to and exposed only through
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
   public final LinearLayout llMoreReplies;

   @NonNull
   public final RecyclerView rvSubComments;

   /**
    * bind casts the view found under toggle_comment_like to this custom type, so the layout must
    * declare that class under the id or the cast throws ClassCastException.
    */
   @NonNull
   public final ClickLikeVerticalCountButton toggleCommentLike;

   @NonNull
   public final TextView tvAuthorTag;

   @NonNull
   public final TextView tvCommentContent;

   @NonNull
   public final TextView tvCommentPosition;

   @NonNull
   public final TextView tvCommentReply;

   @NonNull
   public final TextView tvCommentTime;

   @NonNull
   public final TextView tvCommentUserName;

   @NonNull
   public final TextView tvLevelTag;

   @NonNull
   public final UserAvatarImage uawCommentUserAvatar;

   /**
    * Private so that instances come only from bind, after every argument has passed its null
    * check. Many parameters share a type, so the argument order in bind's return statement must
    * match this list; a swap would still compile and wire fields to the wrong views.
    */
   private ItemCommentBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommentUserAvatarContainer,
      @NonNull ShapeableImageView ivCommentImage,
      @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVipLevelTag,
      @NonNull LinearLayout llLevelTag,
      @NonNull LinearLayout llMoreReplies,
      @NonNull RecyclerView rvSubComments,
      @NonNull ClickLikeVerticalCountButton toggleCommentLike,
      @NonNull TextView tvAuthorTag,
      @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentPosition,
      @NonNull TextView tvCommentReply,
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
      this.llMoreReplies = llMoreReplies;
      this.rvSubComments = rvSubComments;
      this.toggleCommentLike = toggleCommentLike;
      this.tvAuthorTag = tvAuthorTag;
      this.tvCommentContent = tvCommentContent;
      this.tvCommentPosition = tvCommentPosition;
      this.tvCommentReply = tvCommentReply;
      this.tvCommentTime = tvCommentTime;
      this.tvCommentUserName = tvCommentUserName;
      this.tvLevelTag = tvLevelTag;
      this.uawCommentUserAvatar = uawCommentUserAvatar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the exact object given to bind, with no lookup or copy.
      return this.rootView;
   }

   @NonNull
   public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no container to resolve the root's layout_ attributes
      // against, so they are dropped; use the three-argument form when the parent is known.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false even when attachToParent is true, because with true
      // LayoutInflater returns the parent instead of the new root, and bind needs the layout's own
      // root. A given parent still supplies the root's layout params.
      View root = inflater.inflate(R.layout.item_comment, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it, and the
      // root is added before bind runs.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemCommentBinding bind(@NonNull View rootView) {
      // Set before each lookup, so after a break it still holds the id that failed; for example,
      // if only tv_comment_time is absent, id equals R.id.tv_comment_time when control reaches the
      // error path.
      int id;
      // The labeled block gives every failed lookup a single exit to the error path below. Java
      // keeps labels apart from variable names, so this label and the later String missingId do
      // not clash.
      missingId: {
        id = R.id.cl_comment_user_avatar_container;
        // A null result leaves the block at once, so ids after the first missing one are never
        // searched and only that first one is reported.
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

        id = R.id.ll_more_replies;
        LinearLayout llMoreReplies = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (llMoreReplies == null) {
          break missingId;
        }

        id = R.id.rv_sub_comments;
        RecyclerView rvSubComments = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (rvSubComments == null) {
          break missingId;
        }

        id = R.id.toggle_comment_like;
        ClickLikeVerticalCountButton toggleCommentLike = (ClickLikeVerticalCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (toggleCommentLike == null) {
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

        id = R.id.tv_comment_reply;
        TextView tvCommentReply = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentReply == null) {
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
        UserAvatarImage uawCommentUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (uawCommentUserAvatar == null) {
          break missingId;
        }

        // Reached only when all sixteen lookups returned non-null. The root itself is cast to
        // LinearLayout, so a view whose root is another type throws ClassCastException here.
        return new ItemCommentBinding((LinearLayout) rootView, clCommentUserAvatarContainer,
            ivCommentImage, ivUserAvatar, ivVipLevelTag, llLevelTag, llMoreReplies, rvSubComments,
            toggleCommentLike, tvAuthorTag, tvCommentContent, tvCommentPosition, tvCommentReply,
            tvCommentTime, tvCommentUserName, tvLevelTag, uawCommentUserAvatar);
      }
      // getResourceName yields the full package:type/entry name, so the message names the missing
      // view rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
      // javac cannot know whether the call above completes normally, so this path needs a return
      // statement; it runs only if that call returns.
      return null;
   }
}
