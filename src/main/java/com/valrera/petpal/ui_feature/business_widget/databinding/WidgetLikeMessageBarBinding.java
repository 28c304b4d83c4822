/*
 * Binds the widget_like_message_bar layout, a LinearLayout holding an outline chip, an avatar, a
 * square rounded image and five text views. Callers get a binding either by inflating, which
 * routes through bind, or by calling bind on an existing root; either way all eight children must
 * be present under that root. bind checks them in a fixed order and stops at the first missing
 * one, naming it in the error, so a partly matching layout never yields a binding.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;
import com.valrera.petpal.ui_feature.business_widget.widget.imagex.SquareRoundImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetLikeMessageBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutlineTextChip lmbChipTag;

  @NonNull
  public final UserAvatarImage lmbIvAvatar;

  @NonNull
  public final SquareRoundImageView lmbIvRightImage;

  /**
   * Distinct from tvDeleted, which is looked up under its own ID tv_deleted; both must exist for
   * binding to succeed.
   */
  @NonNull
  public final TextView lmbTvDeletedContent;

  @NonNull
  public final TextView lmbTvMessage;

  @NonNull
  public final TextView lmbTvTime;

  @NonNull
  public final TextView lmbTvUsername;

  @NonNull
  public final TextView tvDeleted;

  private WidgetLikeMessageBarBinding(@NonNull LinearLayout rootView,
      @NonNull OutlineTextChip lmbChipTag, @NonNull UserAvatarImage lmbIvAvatar,
      @NonNull SquareRoundImageView lmbIvRightImage, @NonNull TextView lmbTvDeletedContent,
      @NonNull TextView lmbTvMessage, @NonNull TextView lmbTvTime, @NonNull TextView lmbTvUsername,
      @NonNull TextView tvDeleted) {
    this.rootView = rootView;
    this.lmbChipTag = lmbChipTag;
    this.lmbIvAvatar = lmbIvAvatar;
    this.lmbIvRightImage = lmbIvRightImage;
    this.lmbTvDeletedContent = lmbTvDeletedContent;
    this.lmbTvMessage = lmbTvMessage;
    this.lmbTvTime = lmbTvTime;
    this.lmbTvUsername = lmbTvUsername;
    this.tvDeleted = tvDeleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLikeMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLikeMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach keeps the layout root as the
    // returned view; addView below attaches it only on request and requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.widget_like_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLikeMessageBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with every child present except lmb_tv_time, the chip, avatar, image,
      // deleted-content and message lookups succeed, id is left at R.id.lmb_tv_time, and the
      // username and tv_deleted checks are never reached.
      id = R.id.lmb_chip_tag;
      OutlineTextChip lmbChipTag = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbChipTag == null) {
        break missingId;
      }

      id = R.id.lmb_iv_avatar;
      UserAvatarImage lmbIvAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbIvAvatar == null) {
        break missingId;
      }

      id = R.id.lmb_iv_right_image;
      SquareRoundImageView lmbIvRightImage =
          (SquareRoundImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbIvRightImage == null) {
        break missingId;
      }

      id = R.id.lmb_tv_deleted_content;
      TextView lmbTvDeletedContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbTvDeletedContent == null) {
        break missingId;
      }

      id = R.id.lmb_tv_message;
      TextView lmbTvMessage = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbTvMessage == null) {
        break missingId;
      }

      id = R.id.lmb_tv_time;
      TextView lmbTvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbTvTime == null) {
        break missingId;
      }

      id = R.id.lmb_tv_username;
      TextView lmbTvUsername = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (lmbTvUsername == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDeleted == null) {
        break missingId;
      }

      // All eight children are non-null here and are passed in the same order as the constructor's
      // parameters.
      return new WidgetLikeMessageBarBinding((LinearLayout) rootView, lmbChipTag, lmbIvAvatar,
          lmbIvRightImage, lmbTvDeletedContent, lmbTvMessage, lmbTvTime, lmbTvUsername, tvDeleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
