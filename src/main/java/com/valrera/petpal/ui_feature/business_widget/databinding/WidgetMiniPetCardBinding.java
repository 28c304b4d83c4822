/*
 * Binds the widget_mini_pet_card layout, whose ConstraintLayout root must contain five views: a
 * PetAvatarImage, a PetSexImage, a selection ImageView, a LinearLayout and a TextView. inflate
 * builds the tree and passes it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when all five are found. Callers then reach the children through the
 * public final fields and the root through getRoot.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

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

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.image.PetSexImage;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMiniPetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PetAvatarImage ivPetAvatar;

  @NonNull
  public final PetSexImage ivPetSex;

  @NonNull
  public final ImageView ivSelectIndicator;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final TextView tvPetName;

  private WidgetMiniPetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PetAvatarImage ivPetAvatar, @NonNull PetSexImage ivPetSex,
      @NonNull ImageView ivSelectIndicator, @NonNull LinearLayout llPetInfo,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivPetAvatar = ivPetAvatar;
    this.ivPetSex = ivPetSex;
    this.ivSelectIndicator = ivSelectIndicator;
    this.llPetInfo = llPetInfo;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMiniPetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMiniPetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_mini_pet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMiniPetCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result skips the rest, so a failure reports
    // one view even when several are absent.
    missingId: {
      id = R.id.ivPetAvatar;
      PetAvatarImage ivPetAvatar = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that on failure it holds the id that was just not
      // found; if ivPetAvatar is present but ivPetSex is not, the message names ivPetSex.
      id = R.id.ivPetSex;
      PetSexImage ivPetSex = (PetSexImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetSex == null) {
        break missingId;
      }

      id = R.id.ivSelectIndicator;
      ImageView ivSelectIndicator = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSelectIndicator == null) {
        break missingId;
      }

      id = R.id.llPetInfo;
      LinearLayout llPetInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPetInfo == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the root is cast to ConstraintLayout, so bind
      // fails for a root of another type.
      return new WidgetMiniPetCardBinding((ConstraintLayout) rootView, ivPetAvatar, ivPetSex,
          ivSelectIndicator, llPetInfo, tvPetName);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // fixed prefix.
    ExceptionThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
