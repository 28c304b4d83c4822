/*
 * Wraps the widget_pet_multi_checkbox_card layout in a typed holder for its ConstraintLayout root
 * and four children: a chip group, an icon and two text views. Both inflate overloads end in bind,
 * which can also be given a view inflated elsewhere. bind looks each child up by id and stops at
 * the first absent one, so a returned binding never holds a null field.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.chip.ChipGroup;

import unnamed.MediaAuditUtilsKt;

public final class WidgetPetMultiCheckboxCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  private WidgetPetMultiCheckboxCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ImageView ivIcon, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.ivIcon = ivIcon;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPetMultiCheckboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root view gets no parent-derived layout parameters and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPetMultiCheckboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean noOpSearchUserItemFlag) {
    // A given parent only supplies matching layout parameters here; attaching depends on the flag,
    // which with a null parent would call addView on null.
    View view = inflater.inflate(R.layout.widget_pet_multi_checkbox_card, parent, false);
    if (noOpSearchUserItemFlag) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetPetMultiCheckboxCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WidgetPetMultiCheckboxCardBinding((ConstraintLayout) rootView, chipGroup, ivIcon,
          tvMainTitle, tvSubtitle);
    }
    // Reached only through a break, so id still holds the failed lookup: with chip_group found and
    // iv_icon absent, the exception names iv_icon, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
