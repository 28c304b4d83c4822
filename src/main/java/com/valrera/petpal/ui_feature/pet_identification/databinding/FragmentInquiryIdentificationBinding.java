/*
 * Gives typed access to the twelve child views of the fragment_inquiry_identification layout,
 * whose root is a FrameLayout. Both inflate overloads inflate the layout, optionally attach it to
 * a parent, and delegate to bind. bind resolves each view by id in a fixed order and constructs
 * the binding only if all are present. At the first absent id it stops and passes a message with
 * that id's resource name to EmptyIteratorThrower.fail. The field types come from the casts in
 * bind, so llTitle is a MaterialToolbar, and photoContainer and relativeLayout are typed by their
 * own classes.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.image.PetSexImage;
import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentInquiryIdentificationBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final PetSexImage ivPetSex;

  @NonNull
  public final LinearLayout llCurrentPet;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNonePet;

  /**
   * Despite its prefix this field holds a MaterialToolbar, matching the cast applied in bind.
   */
  @NonNull
  public final MaterialToolbar llTitle;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final PetAvatarImage sivPetAvatar;

  @NonNull
  public final TextView tvMemberCheck;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStartAnalyze;

  /**
   * Only bind calls this, after confirming that none of the twelve views is null.
   */
  private FragmentInquiryIdentificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivContent, @NonNull PetSexImage ivPetSex,
      @NonNull LinearLayout llCurrentPet, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNonePet, @NonNull MaterialToolbar llTitle,
      @NonNull FrameLayout photoContainer, @NonNull RelativeLayout relativeLayout,
      @NonNull PetAvatarImage sivPetAvatar, @NonNull TextView tvMemberCheck,
      @NonNull TextView tvPetName, @NonNull TextView tvStartAnalyze) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivPetSex = ivPetSex;
    this.llCurrentPet = llCurrentPet;
    this.llMain = llMain;
    this.llNonePet = llNonePet;
    this.llTitle = llTitle;
    this.photoContainer = photoContainer;
    this.relativeLayout = relativeLayout;
    this.sivPetAvatar = sivPetAvatar;
    this.tvMemberCheck = tvMemberCheck;
    this.tvPetName = tvPetName;
    this.tvStartAnalyze = tvStartAnalyze;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params while
    // ensuring bind receives the layout root. attachToParent true with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_inquiry_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block skips the constructor and falls through to the failure path, with
    // id left at the lookup that failed. If iv_content and tv_pet_name were both missing, only
    // iv_content would be named, since the first break ends the search.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_pet_sex;
      // A view under iv_pet_sex that is not a PetSexImage raises ClassCastException rather than
      // counting as missing, and the same holds for the other typed casts.
      PetSexImage ivPetSex = (PetSexImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetSex == null) {
        break missingId;
      }

      id = R.id.ll_current_pet;
      LinearLayout llCurrentPet = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llCurrentPet == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_none_pet;
      LinearLayout llNonePet = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNonePet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      MaterialToolbar llTitle = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.siv_pet_avatar;
      PetAvatarImage sivPetAvatar = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivPetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_check;
      TextView tvMemberCheck = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberCheck == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_start_analyze;
      TextView tvStartAnalyze = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvStartAnalyze == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a FrameLayout, matching getRoot's declared type.
      return new FragmentInquiryIdentificationBinding((FrameLayout) rootView, ivContent, ivPetSex,
          llCurrentPet, llMain, llNonePet, llTitle, photoContainer, relativeLayout, sivPetAvatar,
          tvMemberCheck, tvPetName, tvStartAnalyze);
    }
    // The resource name of the failing id makes the message readable, for example the fixed prefix
    // followed by the full name of ll_main if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
