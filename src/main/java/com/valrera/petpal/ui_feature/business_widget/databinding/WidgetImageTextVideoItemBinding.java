/*
 * Wraps the view tree of the widget_image_text_video_item layout in one object that holds a typed,
 * non-null reference to each of fourteen named children plus the CardView root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves the children one by one in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it reports the first missing
 * ID. The fields are final and set once, so a binding never changes which views it points at.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.ErrorTextChip;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetImageTextVideoItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to CardView to
   * fill it, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is filled from the child with the matching R.id, and none is null once the
   * object exists, because bind constructs it only after all fourteen lookups succeed.
   */
  @NonNull
  public final ClickLikeTextCountButton btnLike;

  @NonNull
  public final ErrorTextChip chipAuditBadge;

  @NonNull
  public final ConstraintLayout clUserAvatar;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final UserAvatarImage ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarFrame;

  @NonNull
  public final ImageView ivVipLevelTag;

  @NonNull
  public final LinearLayout llLevelTag;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevelTag;

  @NonNull
  public final TextView tvUserName;

  private WidgetImageTextVideoItemBinding(@NonNull CardView rootView,
      @NonNull ClickLikeTextCountButton btnLike, @NonNull ErrorTextChip chipAuditBadge,
      @NonNull ConstraintLayout clUserAvatar, @NonNull FrameLayout imageContainer,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlayButton,
      @NonNull UserAvatarImage ivUserAvatar, @NonNull ImageView ivUserAvatarFrame,
      @NonNull ImageView ivVipLevelTag, @NonNull LinearLayout llLevelTag, @NonNull TextView tagText1,
      @NonNull TextView tvContent, @NonNull TextView tvLevelTag, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.chipAuditBadge = chipAuditBadge;
    this.clUserAvatar = clUserAvatar;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.ivPlayButton = ivPlayButton;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarFrame = ivUserAvatarFrame;
    this.ivVipLevelTag = ivVipLevelTag;
    this.llLevelTag = llLevelTag;
    this.tagText1 = tagText1;
    this.tvContent = tvContent;
    this.tvLevelTag = tvLevelTag;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to take layout parameters from, and nothing
   * is attached.
   */
  @NonNull
  public static WidgetImageTextVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageTextVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attachment is forced off so the inflater
    // returns this layout's own root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.widget_image_text_video_item, parent, false);
    // Adding by hand needs a non-null parent, so attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageTextVideoItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; a successful
    // run leaves the block only through its return.
    missingId: {
      // Lookups run in this order and the first absent child stops the rest; for example, if
      // btnLike is found but chipAuditBadge is not, id still holds R.id.chipAuditBadge when the
      // block is left.
      id = R.id.btnLike;
      ClickLikeTextCountButton btnLike =
          (ClickLikeTextCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.chipAuditBadge;
      ErrorTextChip chipAuditBadge = (ErrorTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipAuditBadge == null) {
        break missingId;
      }

      id = R.id.clUserAvatar;
      ConstraintLayout clUserAvatar =
          (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (clUserAvatar == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      UserAvatarImage ivUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarFrame;
      ImageView ivUserAvatarFrame = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUserAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivVipLevelTag;
      ImageView ivVipLevelTag = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivVipLevelTag == null) {
        break missingId;
      }

      id = R.id.llLevelTag;
      LinearLayout llLevelTag = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llLevelTag == null) {
        break missingId;
      }

      id = R.id.tagText1;
      TextView tagText1 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tagText1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLevelTag;
      TextView tvLevelTag = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvLevelTag == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root itself is cast rather
      // than looked up.
      return new WidgetImageTextVideoItemBinding((CardView) rootView, btnLike, chipAuditBadge,
          clUserAvatar, imageContainer, ivImage, ivPlayButton, ivUserAvatar, ivUserAvatarFrame,
          ivVipLevelTag, llLevelTag, tagText1, tvContent, tvLevelTag, tvUserName);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Present because the compiler needs a return on this path; the @NonNull result promised to
    // callers depends on the call above ending the method by throwing.
    return null;
  }
}
