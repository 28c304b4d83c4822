/*
 * Binds a layout whose root is a ConstraintLayout holding two ImageViews, ivSaveBg and ivSaveQr.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each child by id,
 * then either builds the binding or throws a message naming the first id it could not find.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class LayoutBenefitPackageSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSaveBg;

  @NonNull
  public final ImageView ivSaveQr;

  private LayoutBenefitPackageSaveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSaveBg, @NonNull ImageView ivSaveQr) {
    this.rootView = rootView;
    this.ivSaveBg = ivSaveBg;
    this.ivSaveQr = ivSaveQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitPackageSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitPackageSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout params, and
    // the view is added explicitly below.
    View root = inflater.inflate(R$layout.layout_benefit_package_save_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitPackageSaveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names iv_save_bg.
      id = R$id.iv_save_bg;
      ImageView ivSaveBg = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivSaveBg == null) {
        break missingId;
      }

      id = R$id.iv_save_qr;
      ImageView ivSaveQr = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivSaveQr == null) {
        break missingId;
      }

      // Casting assumes the bound root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException even when both children exist.
      return new LayoutBenefitPackageSaveImageBinding((ConstraintLayout) rootView, ivSaveBg,
          ivSaveQr);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
