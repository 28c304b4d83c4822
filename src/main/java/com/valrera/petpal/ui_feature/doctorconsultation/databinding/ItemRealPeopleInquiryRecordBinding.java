/*
 * Binds item_real_people_inquiry_record, a ConstraintLayout row holding a divider, two ImageViews,
 * a PetSexImage and six TextViews. inflate creates the row without attaching it to the parent
 * unless asked, then bind finds the ten children by id in a fixed order. Only when all are present
 * does bind call the private constructor, which stores them in final fields. A null lookup stops
 * the search at that child, and its resource name is reported through
 * EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.image.PetSexImage;
import com.valrera.petpal.ui_feature.doctorconsultation.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemRealPeopleInquiryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOwnerAvatar;

  @NonNull
  public final ImageView ivPetAvatar;

  /**
   * PetSexImage comes from the business_widget image package; bind casts the view at pet_sex_image
   * to it.
   */
  @NonNull
  public final PetSexImage petSexImage;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPetInfo;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: instances come only from bind, so no field can be left unset.
   */
  private ItemRealPeopleInquiryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivOwnerAvatar, @NonNull ImageView ivPetAvatar,
      @NonNull PetSexImage petSexImage, @NonNull TextView tvOwnerId, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPetInfo, @NonNull TextView tvPetName, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.ivPetAvatar = ivPetAvatar;
    this.petSexImage = petSexImage;
    this.tvOwnerId = tvOwnerId;
    this.tvOwnerName = tvOwnerName;
    this.tvPetInfo = tvPetInfo;
    this.tvPetName = tvPetName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealPeopleInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root has no layout params from a container; pass the parent
    // through the other overload when one exists so the root's layout attributes are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealPeopleInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: the parent only supplies layout params, and the inflated root is
    // returned for bind.
    View root = inflater.inflate(R.layout.item_real_people_inquiry_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealPeopleInquiryRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View and not cast, so any view type satisfies it.
      View divider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_owner_avatar;
      ImageView ivOwnerAvatar = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pet_avatar;
      ImageView ivPetAvatar = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }

      id = R.id.pet_sex_image;
      // A view of another type at pet_sex_image throws ClassCastException here instead of reaching
      // the missing-view report.
      PetSexImage petSexImage = (PetSexImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (petSexImage == null) {
        break missingId;
      }

      id = R.id.tv_owner_id;
      TextView tvOwnerId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOwnerName == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemRealPeopleInquiryRecordBinding((ConstraintLayout) rootView, divider,
          ivOwnerAvatar, ivPetAvatar, petSexImage, tvOwnerId, tvOwnerName, tvPetInfo, tvPetName,
          tvStartTime, tvStatus);
    }
    // Example: a row layout lacking tv_status passes nine checks and breaks with id equal to
    // R.id.tv_status, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns, in which case the caller receives null.
    return null;
  }
}
