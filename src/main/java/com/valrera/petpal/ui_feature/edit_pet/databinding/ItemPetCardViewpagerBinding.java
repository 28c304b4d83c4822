/*
 * Binds the item_pet_card_viewpager layout, whose root is a LinearLayout, to four typed child
 * views. Both inflate overloads end in bind, which checks the avatar, gender icon, breed-and-age
 * text and name text in that order. It stops at the first one absent from the tree.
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

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetCardViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPetAvatar;

  @NonNull
  public final ImageView ivPetGender;

  @NonNull
  public final TextView tvBreedAge;

  @NonNull
  public final TextView tvPetName;

  private ItemPetCardViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPetAvatar, @NonNull ImageView ivPetGender,
      @NonNull TextView tvBreedAge, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetAvatar = ivPetAvatar;
    this.ivPetGender = ivPetGender;
    this.tvBreedAge = tvBreedAge;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCardViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, no attachment, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCardViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added afterwards only when
    // requested. This keeps the returned view the layout root rather than parent, whose addView
    // would throw if parent were null.
    View root = inflater.inflate(R.layout.item_pet_card_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCardViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit, with id still holding the resource
    // that was not found.
    missingId: {
      id = R.id.iv_pet_avatar;
      ImageView ivPetAvatar = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }
      id = R.id.iv_pet_gender;
      ImageView ivPetGender = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetGender == null) {
        break missingId;
      }
      id = R.id.tv_breed_age;
      TextView tvBreedAge = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvBreedAge == null) {
        break missingId;
      }
      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }
      // Only reached when all four lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ItemPetCardViewpagerBinding((LinearLayout) rootView, ivPetAvatar, ivPetGender,
          tvBreedAge, tvPetName);
    }
    // The trailing return null gives the compiler a value on this path after the error call.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
