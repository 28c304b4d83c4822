/*
 * Binds a card layout to its child views: inflate() builds the view tree from the layout and
 * passes the root to bind(), which looks up each required child by id and stores the root and the
 * children in one holder with final fields. bind() builds the holder only when every child is
 * found. Otherwise it passes ExceptionThrower a message that names the first id it could not find.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPetArchiveWeightCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same view object as rootView, because bind() casts the root itself instead of looking up a
   * child for it.
   */
  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardValue;

  private WidgetPetArchiveWeightCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView infoCard, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardDate, @NonNull TextView tvCardTitle, @NonNull TextView tvCardValue) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.ivCardIcon = ivCardIcon;
    this.tvCardDate = tvCardDate;
    this.tvCardTitle = tvCardTitle;
    this.tvCardValue = tvCardValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPetArchiveWeightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPetArchiveWeightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; the root is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_pet_archive_weight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveWeightCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break out of this block id still
    // holds the id that failed. The checks run in the order icon, date, title, value and stop at
    // the first miss.
    missingId: {
      // The root must itself be a MaterialCardView or this cast throws ClassCastException.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      TextView tvCardDate = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardValue == null) {
        break missingId;
      }

      return new WidgetPetArchiveWeightCardBinding((MaterialCardView) rootView, infoCard, ivCardIcon,
          tvCardDate, tvCardTitle, tvCardValue);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
