/*
 * Gives typed access to a user-card message layout under a ConstraintLayout root. It exposes a
 * UserAvatarImage, three TextViews and a divider View as final fields. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind checks
 * the five children in a fixed order and builds the holder only if every one is found.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarImage imgUserAvatar;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView usercardnickname;

  @NonNull
  public final View viewUserDivider;

  /**
   * Private so that only bind can create instances, after every child has passed its null check.
   */
  private ItemMessageContentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarImage imgUserAvatar, @NonNull TextView tvFansCount,
      @NonNull TextView tvTitle, @NonNull TextView usercardnickname,
      @NonNull View viewUserDivider) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.tvFansCount = tvFansCount;
    this.tvTitle = tvTitle;
    this.usercardnickname = usercardnickname;
    this.viewUserDivider = viewUserDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-resolved
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. The
    // manual addView below then performs the attach, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_message_content_user, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, and id keeps the id that failed. For example, if
    // tv_fans_count exists but tv_title is missing, control leaves the block with id equal to
    // R.id.tv_title, and usercardnickname and view_user_divider are never looked up.
    missingId: {
      id = R.id.img_user_avatar;
      UserAvatarImage imgUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.usercardnickname;
      // The lowercase id and field name are used as they stand. The cast expects a TextView, and
      // any other view type with this id throws ClassCastException.
      TextView usercardnickname = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (usercardnickname == null) {
        break missingId;
      }

      id = R.id.view_user_divider;
      // The divider is not cast, so any view type with this id passes. Only a null result breaks
      // out.
      View viewUserDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewUserDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, matching getRoot's return type.
      return new ItemMessageContentUserBinding(((ConstraintLayout) rootView), imgUserAvatar,
          tvFansCount, tvTitle, usercardnickname, viewUserDivider);
    }
    // The missing id is reported through its resource name from the root's Resources.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
