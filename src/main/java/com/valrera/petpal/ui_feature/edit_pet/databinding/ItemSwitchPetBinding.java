/*
 * Binds the item_switch_pet layout, a MaterialCardView root holding a photo, name, description, a
 * container and an action area. inflate delegates to bind, which takes the card from the root
 * itself and looks up the other five children by id. cardPet and getRoot() therefore return the
 * same view object.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemSwitchPetBinding implements ViewBinding {
  /**
   * Same object as cardPet, since bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardPet;

  @NonNull
  public final LinearLayout llPet;

  @NonNull
  public final FrameLayout petAction;

  @NonNull
  public final ShapeableImageView rivPetPhoto;

  @NonNull
  public final TextView tvPetDesc;

  @NonNull
  public final TextView tvPetName;

  private ItemSwitchPetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardPet, @NonNull LinearLayout llPet,
      @NonNull FrameLayout petAction, @NonNull ShapeableImageView rivPetPhoto,
      @NonNull TextView tvPetDesc, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.cardPet = cardPet;
    this.llPet = llPet;
    this.petAction = petAction;
    this.rivPetPhoto = rivPetPhoto;
    this.tvPetDesc = tvPetDesc;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the card itself; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_switch_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view rather than a child, so it needs no lookup or null check. This
      // cast runs first and throws ClassCastException for any other root type.
      MaterialCardView cardPet = (MaterialCardView) rootView;

      // From here id is set before each lookup, so leaving the block reports the first missing
      // child among the five.
      id = R.id.ll_pet;
      LinearLayout llPet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llPet == null) {
        break missingId;
      }
      id = R.id.pet_action;
      FrameLayout petAction = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (petAction == null) {
        break missingId;
      }
      id = R.id.riv_pet_photo;
      ShapeableImageView rivPetPhoto = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rivPetPhoto == null) {
        break missingId;
      }
      id = R.id.tv_pet_desc;
      TextView tvPetDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetDesc == null) {
        break missingId;
      }
      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }
      // Passes the same root twice: once as the binding root and once as cardPet.
      return new ItemSwitchPetBinding((MaterialCardView) rootView, cardPet, llPet, petAction,
          rivPetPhoto, tvPetDesc, tvPetName);
    }
    // Builds the error text from the missing id's resource name; the return null below only gives
    // the compiler a value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
