/*
 * Binds R.layout.fragment_pet_identification, whose top view is a LinearLayout, to nine public
 * final fields. inflate inflates the layout detached, optionally adds it to parent, and passes the
 * top view to bind. bind looks the nine ids up in alphabetical order and ends at the first null
 * with a NullPointerException carrying that id's resource name. Otherwise it builds the binding,
 * so a returned instance never has a null field.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MediaAuditUtilsKt;

public final class FragmentPetIdentificationBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, like five of the child fields, but it is never looked up by id,
   * only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPetSex;

  @NonNull
  public final LinearLayout llCurrentPet;

  @NonNull
  public final LinearLayout llGene;

  @NonNull
  public final LinearLayout llNonePet;

  @NonNull
  public final LinearLayout llTeeth;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeableImageView sivPetAvatar;

  @NonNull
  public final TextView tvPetName;

  /**
   * Private; bind is its only caller and passes only values already checked for null.
   */
  private FragmentPetIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPetSex, @NonNull LinearLayout llCurrentPet,
      @NonNull LinearLayout llGene, @NonNull LinearLayout llNonePet, @NonNull LinearLayout llTeeth,
      @NonNull LinearLayout llTitle, @NonNull ShapeableImageView sivPetAvatar,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPetSex = ivPetSex;
    this.llCurrentPet = llCurrentPet;
    this.llGene = llGene;
    this.llNonePet = llNonePet;
    this.llTeeth = llTeeth;
    this.llTitle = llTitle;
    this.sivPetAvatar = sivPetAvatar;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the returned root carries no parent-generated LayoutParams;
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentPetIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated LinearLayout; passing parent still lets
    // the inflater create LayoutParams from it, and the attach is done below only on request.
    View root = inflater.inflate(R.layout.fragment_pet_identification, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetIdentificationBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be turned into a name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The cast precedes the null check, so a wrongly typed view with id iv_back throws
      // ClassCastException rather than the missing-view error.
      ImageView ivBack = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pet_sex;
      ImageView ivPetSex = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetSex == null) {
        break missingId;
      }

      id = R.id.ll_current_pet;
      LinearLayout llCurrentPet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llCurrentPet == null) {
        break missingId;
      }

      id = R.id.ll_gene;
      LinearLayout llGene = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llGene == null) {
        break missingId;
      }

      id = R.id.ll_none_pet;
      LinearLayout llNonePet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llNonePet == null) {
        break missingId;
      }

      id = R.id.ll_teeth;
      LinearLayout llTeeth = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llTeeth == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.siv_pet_avatar;
      ShapeableImageView sivPetAvatar = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sivPetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      // The root cast comes last, after all nine child checks, so a root that is not a
      // LinearLayout is only detected here.
      return new FragmentPetIdentificationBinding((LinearLayout) rootView, ivBack, ivPetSex,
          llCurrentPet, llGene, llNonePet, llTeeth, llTitle, sivPetAvatar, tvPetName);
    }
    // Reached only by break; if ll_gene and tv_pet_name were both missing, only ll_gene would be
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
