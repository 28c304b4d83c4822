/*
 * Binds the item_pet_archive_switch_chip layout: a FrameLayout root plus a background ImageView, a
 * PetAvatarImage and a TextView. inflate creates the tree and forwards it to bind. bind reuses the
 * root as chipRoot and looks up the other three by id, stopping at the first one missing.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetArchiveSwitchChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout chipRoot;

  @NonNull
  public final ImageView ivChipBg;

  @NonNull
  public final PetAvatarImage ivPetAvatar;

  @NonNull
  public final TextView tvPetName;

  private ItemPetArchiveSwitchChipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chipRoot, @NonNull ImageView ivChipBg,
      @NonNull PetAvatarImage ivPetAvatar, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.chipRoot = chipRoot;
    this.ivChipBg = ivChipBg;
    this.ivPetAvatar = ivPetAvatar;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetArchiveSwitchChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetArchiveSwitchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R$layout.item_pet_archive_switch_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetArchiveSwitchChipBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    missingId: {
      // chipRoot is taken from the root itself, so it is never the view reported as missing. A
      // root that is not a FrameLayout throws a ClassCastException here, before any lookup.
      FrameLayout chipRoot = (FrameLayout) rootView;

      // id is first assigned here, and every break below comes after an assignment, so the error
      // path always reads a set id.
      id = R$id.iv_chip_bg;
      ImageView ivChipBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivChipBg == null) {
        break missingId;
      }

      id = R$id.iv_pet_avatar;
      // If the view with this id is not a PetAvatarImage, this cast throws a ClassCastException
      // rather than breaking.
      PetAvatarImage ivPetAvatar = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }

      id = R$id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same root view.
      return new ItemPetArchiveSwitchChipBinding((FrameLayout) rootView, chipRoot, ivChipBg,
          ivPetAvatar, tvPetName);
    }
    // The message names the first of iv_chip_bg, iv_pet_avatar or tv_pet_name that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
