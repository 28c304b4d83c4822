/*
 * Collects the twelve child views of item_pet_info_card beneath a ConstraintLayout root. They
 * include a nested ConstraintLayout, a ShapeableImageView, two LinearLayout label groups and an
 * ImageView held in tvIdentityStamp. inflate creates the tree and passes its root to bind. bind
 * looks up each id in a fixed order, aborts at the first missing one with a message naming it, and
 * otherwise builds the instance through the private constructor. The fields are final, so a
 * binding reflects one inflated tree for its whole life.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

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

import com.valrera.petpal.ui_feature.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView identityAction;

  /**
   * bind does not search through this box: every id, including the tv_identity ones, is looked up
   * from the root view.
   */
  @NonNull
  public final ConstraintLayout identityCardBox;

  @NonNull
  public final ShapeableImageView ivPetAvatar;

  @NonNull
  public final LinearLayout llIdentityAddressLabel;

  @NonNull
  public final LinearLayout llIdentityOwnerLabel;

  @NonNull
  public final TextView tvIdentityAddress;

  @NonNull
  public final TextView tvIdentityCardNo;

  @NonNull
  public final TextView tvIdentityOwner;

  /**
   * Typed ImageView, matching the cast in bind; the layout must give tv_identity_stamp an
   * ImageView or subclass, or that cast throws.
   */
  @NonNull
  public final ImageView tvIdentityStamp;

  @NonNull
  public final TextView tvPetDetails;

  @NonNull
  public final TextView tvPetName;

  private ItemPetInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout action,
      @NonNull TextView identityAction, @NonNull ConstraintLayout identityCardBox,
      @NonNull ShapeableImageView ivPetAvatar, @NonNull LinearLayout llIdentityAddressLabel,
      @NonNull LinearLayout llIdentityOwnerLabel, @NonNull TextView tvIdentityAddress,
      @NonNull TextView tvIdentityCardNo, @NonNull TextView tvIdentityOwner,
      @NonNull ImageView tvIdentityStamp, @NonNull TextView tvPetDetails,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.action = action;
    this.identityAction = identityAction;
    this.identityCardBox = identityCardBox;
    this.ivPetAvatar = ivPetAvatar;
    this.llIdentityAddressLabel = llIdentityAddressLabel;
    this.llIdentityOwnerLabel = llIdentityOwnerLabel;
    this.tvIdentityAddress = tvIdentityAddress;
    this.tvIdentityCardNo = tvIdentityCardNo;
    this.tvIdentityOwner = tvIdentityOwner;
    this.tvIdentityStamp = tvIdentityStamp;
    this.tvPetDetails = tvPetDetails;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemPetInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order, from action to tv_pet_name, and id tracks the current one.
   * Example: if only tv_identity_owner is absent, eight lookups succeed and the ninth returns
   * null. The message names tv_identity_owner, and the last three ids are never tried.
   */
  @NonNull
  public static ItemPetInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      LinearLayout action = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (action == null) {
        break missingId;
      }

      id = R.id.identity_action;
      TextView identityAction = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (identityAction == null) {
        break missingId;
      }

      id = R.id.identity_card_box;
      ConstraintLayout identityCardBox = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (identityCardBox == null) {
        break missingId;
      }

      id = R.id.iv_pet_avatar;
      // The cast requires a ShapeableImageView; a plain ImageView with this id throws
      // ClassCastException rather than taking the missing-id path.
      ShapeableImageView ivPetAvatar = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }

      id = R.id.ll_identity_address_label;
      LinearLayout llIdentityAddressLabel = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llIdentityAddressLabel == null) {
        break missingId;
      }

      id = R.id.ll_identity_owner_label;
      LinearLayout llIdentityOwnerLabel = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llIdentityOwnerLabel == null) {
        break missingId;
      }

      id = R.id.tv_identity_address;
      TextView tvIdentityAddress = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityAddress == null) {
        break missingId;
      }

      id = R.id.tv_identity_card_no;
      TextView tvIdentityCardNo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityCardNo == null) {
        break missingId;
      }

      id = R.id.tv_identity_owner;
      TextView tvIdentityOwner = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityOwner == null) {
        break missingId;
      }

      id = R.id.tv_identity_stamp;
      ImageView tvIdentityStamp = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityStamp == null) {
        break missingId;
      }

      id = R.id.tv_pet_details;
      TextView tvPetDetails = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetDetails == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields; the root is cast to
      // ConstraintLayout last.
      return new ItemPetInfoCardBinding((ConstraintLayout) rootView, action, identityAction,
          identityCardBox, ivPetAvatar, llIdentityAddressLabel, llIdentityOwnerLabel,
          tvIdentityAddress, tvIdentityCardNo, tvIdentityOwner, tvIdentityStamp, tvPetDetails,
          tvPetName);
    }
    // Converts the failing id to its resource name; an id these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if EmptyIteratorThrower.throwException returns normally.
    return null;
  }
}
