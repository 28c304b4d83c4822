/*
 * Wraps the widget_post layout in a typed holder for its ConstraintLayout root and thirteen
 * children: a content frame, an action row, avatar and action icons, a like toggle and text views
 * for user name, time, content and counts. Inflation goes through either inflate overload into
 * bind, or a prebuilt view goes straight to bind. bind resolves the thirteen ids in a fixed order
 * and fails on the first absent one, so a binding exists only when every child was found. The
 * binding holds view references only and reads or writes no text or state.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.widget.btn.ToggleIconView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MediaAuditUtilsKt;

public final class WidgetPostBinding implements ViewBinding {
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
   * Typed as plain ImageView, unlike the ShapeableImageView fields, so only ImageView members are
   * reachable without a cast.
   */
  @NonNull
  public final ImageView shapeableImageView;

  /**
   * ToggleIconView is a project widget; this binding only locates it and leaves its state
   * untouched.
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
   * Private, so the only way to get an instance is bind, which ensures each argument was found;
   * the parameter order matches the order of lookups in bind.
   */
  private WidgetPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull ShapeableImageView ivAddIcon,
      @NonNull ShapeableImageView ivComment, @NonNull ShapeableImageView ivMoreOptions,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull LinearLayout layoutActions,
      @NonNull ImageView shapeableImageView, @NonNull ToggleIconView toggleLike,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPostContent, @NonNull TextView tvPostTime, @NonNull TextView tvUserName) {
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
    return rootView;
  }

  @NonNull
  public static WidgetPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean noOpSearchUserItemFlag) {
    // attachToRoot is always false here so that inflate returns the new view rather than the
    // parent; attaching, if asked for, happens on the next lines.
    View view = inflater.inflate(R.layout.widget_post, parent, false);
    if (noOpSearchUserItemFlag) {
      // parent must be non-null when the flag is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ShapeableImageView ivAddIcon = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ShapeableImageView ivComment = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ShapeableImageView ivMoreOptions = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      // The field is typed ImageView, so a ShapeableImageView in the layout also passes this cast,
      // being an ImageView subclass.
      ImageView shapeableImageView = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.toggleLike;
      ToggleIconView toggleLike = (ToggleIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toggleLike == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPostContent;
      TextView tvPostContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails the cast here even after every child was found.
      return new WidgetPostBinding((ConstraintLayout) rootView, frameLayoutContent, ivAddIcon,
          ivComment, ivMoreOptions, ivUserAvatar, layoutActions, shapeableImageView, toggleLike,
          tvCommentCount, tvLikeCount, tvPostContent, tvPostTime, tvUserName);
    }
    // Only the first missing id is named: if both ivComment and tvPostTime are absent, the block
    // breaks at ivComment and tvPostTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
