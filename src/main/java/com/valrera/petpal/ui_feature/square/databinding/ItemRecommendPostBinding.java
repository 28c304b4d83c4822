/*
 * Binds the item_recommend_post layout, whose root is a ConstraintLayout, to thirteen typed
 * child-view references. inflate creates the tree and passes its root to bind. bind looks up the
 * ids in alphabetical order and constructs the binding only after all of them resolve. The first
 * failure is reported by resource name through EmptyIteratorThrower.throwNullPointer.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemRecommendPostBinding implements ViewBinding {
   /**
    * The item_recommend_post root, typed as ConstraintLayout because bind casts the view to it;
    * getRoot returns it.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout frameLayoutContent;

   @NonNull
   public final ShapeableImageView ivAddIcon;

   @NonNull
   public final ShapeableImageView ivComment;

   @NonNull
   public final ShapeableImageView ivMoreOptions;

   @NonNull
   public final ShapeableImageView ivUserAvatar;

   @NonNull
   public final LinearLayout layoutActions;

   /**
    * Its field and id are both named shapeableImageView, like its type, and it is one of five
    * ShapeableImageView references bound here.
    */
   @NonNull
   public final ShapeableImageView shapeableImageView;

   /**
    * The layout must declare ToggleIconView under toggleLike, or bind's cast throws
    * ClassCastException.
    */
   @NonNull
   public final ToggleIconView toggleLike;

   @NonNull
   public final TextView tvCommentCount;

   @NonNull
   public final TextView tvLikeCount;

   @NonNull
   public final TextView tvPostContent;

   @NonNull
   public final TextView tvPostTime;

   @NonNull
   public final TextView tvUserName;

   /**
    * Five parameters are ShapeableImageView and five are TextView, so the argument order in bind
    * must match this list; a swap compiles but wires a field to the wrong view.
    */
   private ItemRecommendPostBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent,
      @NonNull ShapeableImageView ivAddIcon,
      @NonNull ShapeableImageView ivComment,
      @NonNull ShapeableImageView ivMoreOptions,
      @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LinearLayout layoutActions,
      @NonNull ShapeableImageView shapeableImageView,
      @NonNull ToggleIconView toggleLike,
      @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount,
      @NonNull TextView tvPostContent,
      @NonNull TextView tvPostTime,
      @NonNull TextView tvUserName
   ) {
      this.rootView = rootView;
      this.frameLayoutContent = frameLayoutContent;
      this.ivAddIcon = ivAddIcon;
      this.ivComment = ivComment;
      this.ivMoreOptions = ivMoreOptions;
      this.ivUserAvatar = ivUserAvatar;
      this.layoutActions = layoutActions;
      this.shapeableImageView = shapeableImageView;
      this.toggleLike = toggleLike;
      this.tvCommentCount = tvCommentCount;
      this.tvLikeCount = tvLikeCount;
      this.tvPostContent = tvPostContent;
      this.tvPostTime = tvPostTime;
      this.tvUserName = tvUserName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemRecommendPostBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root's layout_ attributes have no container to be resolved
      // against.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemRecommendPostBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the new root rather than the parent, which bind
      // needs. A true attachToParent therefore adds the root by hand and requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.item_recommend_post, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ItemRecommendPostBinding bind(@NonNull View rootView) {
      // Rewritten before each lookup, so the error path reports the first id that came back null.
      int id;
      missingId: {
        id = R.id.frameLayoutContent;
        // A null here or at any later check leaves the block immediately, so later ids are not
        // looked up.
        FrameLayout frameLayoutContent = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (frameLayoutContent == null) {
          break missingId;
        }

        id = R.id.ivAddIcon;
        ShapeableImageView ivAddIcon = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivAddIcon == null) {
          break missingId;
        }

        id = R.id.ivComment;
        ShapeableImageView ivComment = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivComment == null) {
          break missingId;
        }

        id = R.id.ivMoreOptions;
        ShapeableImageView ivMoreOptions = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivMoreOptions == null) {
          break missingId;
        }

        id = R.id.ivUserAvatar;
        ShapeableImageView ivUserAvatar = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivUserAvatar == null) {
          break missingId;
        }

        id = R.id.layoutActions;
        LinearLayout layoutActions = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (layoutActions == null) {
          break missingId;
        }

        id = R.id.shapeableImageView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (shapeableImageView == null) {
          break missingId;
        }

        id = R.id.toggleLike;
        ToggleIconView toggleLike = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (toggleLike == null) {
          break missingId;
        }

        id = R.id.tvCommentCount;
        TextView tvCommentCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvCommentCount == null) {
          break missingId;
        }

        id = R.id.tvLikeCount;
        TextView tvLikeCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvLikeCount == null) {
          break missingId;
        }

        id = R.id.tvPostContent;
        TextView tvPostContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvPostContent == null) {
          break missingId;
        }

        id = R.id.tvPostTime;
        TextView tvPostTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvPostTime == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        TextView tvUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (tvUserName == null) {
          break missingId;
        }

        // Reached only when all thirteen views resolved. Casting the root to ConstraintLayout
        // throws ClassCastException for a layout with another root type.
        return new ItemRecommendPostBinding((ConstraintLayout) rootView, frameLayoutContent,
            ivAddIcon, ivComment, ivMoreOptions, ivUserAvatar, layoutActions, shapeableImageView,
            toggleLike, tvCommentCount, tvLikeCount, tvPostContent, tvPostTime, tvUserName);
      }
      // For example, if only tvPostTime is absent, id equals R.id.tvPostTime, and its resource
      // name, ending in id/tvPostTime, goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
      // javac cannot know whether throwNullPointer completes normally, so this path needs a
      // return; it runs only if that call returns.
      return null;
   }
}
