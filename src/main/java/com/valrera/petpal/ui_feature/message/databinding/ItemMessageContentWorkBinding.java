/*
 * Gives typed access to a content-card message layout under a ConstraintLayout root. It exposes a
 * UserAvatarImage, a SquareRoundImageView and a TextView as final fields. The inflate overloads
 * inflate without attaching, add the root to a parent only on request, and end in bind. bind
 * checks each child in turn and builds the holder only when none is missing.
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
import com.valrera.petpal.ui_feature.business_widget.widget.imagex.SquareRoundImageView;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarImage imgUserAvatar;

  /**
   * Typed as the custom SquareRoundImageView, so the layout must use that class under this id for
   * bind's cast to succeed.
   */
  @NonNull
  public final SquareRoundImageView ivVideoImage;

  @NonNull
  public final TextView tvUserName;

  private ItemMessageContentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarImage imgUserAvatar, @NonNull SquareRoundImageView ivVideoImage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.ivVideoImage = ivVideoImage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent,
    // keeping bind's argument the layout root.
    View root = inflater.inflate(R.layout.item_message_content_work, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if img_user_avatar is present but iv_video_image is absent, the second break
    // fires with id equal to R.id.iv_video_image, and tv_user_name is never looked up.
    missingId: {
      id = R.id.img_user_avatar;
      UserAvatarImage imgUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      // A view with this id of any type other than SquareRoundImageView throws ClassCastException
      // here, instead of reaching the missing-view message.
      SquareRoundImageView ivVideoImage = (SquareRoundImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, the type getRoot returns.
      return new ItemMessageContentWorkBinding(((ConstraintLayout) rootView), imgUserAvatar,
          ivVideoImage, tvUserName);
    }
    // The message names the missing child by the resource name of the id held when the block was
    // left.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
