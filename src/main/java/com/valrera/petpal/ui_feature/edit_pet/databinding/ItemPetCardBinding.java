/*
 * Binds the item_pet_card layout to typed view fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and either builds the binding or reports
 * the first id it could not find. Code that already holds an inflated view can call bind directly.
 * Every field is final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ShapeableImageView ivPetAvatar;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final TextView tvPetInfo;

  @NonNull
  public final TextView tvPetName;

  private ItemPetCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gender,
      @NonNull ShapeableImageView ivPetAvatar, @NonNull LinearLayout llPetInfo,
      @NonNull TextView tvPetInfo, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.gender = gender;
    this.ivPetAvatar = ivPetAvatar;
    this.llPetInfo = llPetInfo;
    this.tvPetInfo = tvPetInfo;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root. Attaching is done separately below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_pet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves id naming the first missing
    // child. For example, if gender is found but iv_pet_avatar is not, the error names
    // iv_pet_avatar and the later lookups never run.
    missingId: {
      id = R.id.gender;
      ImageView gender = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (gender == null) {
        break missingId;
      }
      id = R.id.iv_pet_avatar;
      ShapeableImageView ivPetAvatar = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }
      id = R.id.ll_pet_info;
      LinearLayout llPetInfo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llPetInfo == null) {
        break missingId;
      }
      id = R.id.tv_pet_info;
      TextView tvPetInfo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetInfo == null) {
        break missingId;
      }
      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new ItemPetCardBinding((ConstraintLayout) rootView, gender, ivPetAvatar, llPetInfo,
          tvPetInfo, tvPetName);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/gender, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
