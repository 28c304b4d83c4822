/*
 * Binds the layout_pet_archive_identity_card layout: a MaterialCardView root with an icon, an
 * image, a title, a description and an action group with its own text and arrow. inflate builds
 * the views and hands the root to bind. bind resolves seven children by id in a fixed order and
 * uses the root itself as identityCard, so identityCard and getRoot() are one object. The first
 * missing child ends binding with an error naming that id.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class LayoutPetArchiveIdentityCardBinding implements ViewBinding {
  /**
   * Same view as identityCard, because bind uses the cast root for both fields.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout identityActionGroup;

  /**
   * Not looked up by id; it is the root cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView identityCard;

  @NonNull
  public final ImageView ivIdentityActionArrow;

  @NonNull
  public final ImageView ivIdentityIcon;

  @NonNull
  public final ShapeableImageView ivIdentityImage;

  @NonNull
  public final TextView tvIdentityAction;

  @NonNull
  public final TextView tvIdentityDesc;

  @NonNull
  public final TextView tvIdentityTitle;

  private LayoutPetArchiveIdentityCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout identityActionGroup, @NonNull MaterialCardView identityCard,
      @NonNull ImageView ivIdentityActionArrow, @NonNull ImageView ivIdentityIcon,
      @NonNull ShapeableImageView ivIdentityImage, @NonNull TextView tvIdentityAction,
      @NonNull TextView tvIdentityDesc, @NonNull TextView tvIdentityTitle) {
    this.rootView = rootView;
    this.identityActionGroup = identityActionGroup;
    this.identityCard = identityCard;
    this.ivIdentityActionArrow = ivIdentityActionArrow;
    this.ivIdentityIcon = ivIdentityIcon;
    this.ivIdentityImage = ivIdentityImage;
    this.tvIdentityAction = tvIdentityAction;
    this.tvIdentityDesc = tvIdentityDesc;
    this.tvIdentityTitle = tvIdentityTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetArchiveIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the card detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetArchiveIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the card rather than parent. Attaching is a
    // separate step that only runs when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pet_archive_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetArchiveIdentityCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource of the lookup in progress, so a break reports exactly the child
    // that failed. For example, if identity_action_group is present but iv_identity_icon is not,
    // the message names iv_identity_icon and the image and text lookups are skipped.
    missingId: {
      id = R.id.identity_action_group;
      LinearLayout identityActionGroup = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (identityActionGroup == null) {
        break missingId;
      }
      // This cast runs only after identity_action_group is found, so a root of the wrong type
      // surfaces as ClassCastException here, not as a missing-id error. id is not reassigned for
      // the card, because the card is the root and cannot be missing.
      MaterialCardView identityCard = (MaterialCardView) rootView;

      id = R.id.iv_identity_action_arrow;
      ImageView ivIdentityActionArrow = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIdentityActionArrow == null) {
        break missingId;
      }
      id = R.id.iv_identity_icon;
      ImageView ivIdentityIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIdentityIcon == null) {
        break missingId;
      }
      id = R.id.iv_identity_image;
      ShapeableImageView ivIdentityImage = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIdentityImage == null) {
        break missingId;
      }
      id = R.id.tv_identity_action;
      TextView tvIdentityAction = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityAction == null) {
        break missingId;
      }
      id = R.id.tv_identity_desc;
      TextView tvIdentityDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityDesc == null) {
        break missingId;
      }
      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityTitle == null) {
        break missingId;
      }
      // The root is passed both as the binding root and as identityCard, matching the cast above.
      return new LayoutPetArchiveIdentityCardBinding((MaterialCardView) rootView,
          identityActionGroup, identityCard, ivIdentityActionArrow, ivIdentityIcon, ivIdentityImage,
          tvIdentityAction, tvIdentityDesc, tvIdentityTitle);
    }
    // Turns the id of the first missing child into its resource name for the message; the
    // following return null only gives the compiler a value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
