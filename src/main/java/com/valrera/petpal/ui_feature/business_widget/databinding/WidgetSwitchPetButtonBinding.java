/*
 * Binds widget_switch_pet_button, a FrameLayout containing an icon and a label. inflate produces
 * the tree and calls bind, which finds both views by ID, icon first, and returns a holder or
 * reports the first one missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSwitchPetButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved under iv_switch_pet and cast to ImageView in bind.
   */
  @NonNull
  public final ImageView ivSwitchPet;

  @NonNull
  public final TextView tvSwitchPet;

  private WidgetSwitchPetButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSwitchPet, @NonNull TextView tvSwitchPet) {
    this.rootView = rootView;
    this.ivSwitchPet = ivSwitchPet;
    this.tvSwitchPet = tvSwitchPet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchPetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchPetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for LayoutParams, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.widget_switch_pet_button, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchPetButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_switch_pet;
      // Checked before the label, so a layout missing both reports iv_switch_pet.
      ImageView ivSwitchPet = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSwitchPet == null) {
        break missingId;
      }

      id = R.id.tv_switch_pet;
      TextView tvSwitchPet = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSwitchPet == null) {
        break missingId;
      }

      // Root must be a FrameLayout for this cast to succeed.
      return new WidgetSwitchPetButtonBinding((FrameLayout) rootView, ivSwitchPet, tvSwitchPet);
    }
    // Reached only by a break; id then holds iv_switch_pet or tv_switch_pet, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
