/*
 * Binds the widget_pet_archive_vaccine_card layout, a MaterialCardView root with an icon and four
 * text views, to typed final fields. Each inflate overload inflates the layout and passes its root
 * to bind. bind casts the root for infoCard, then looks up five children in the same order as the
 * insecticide card. The first view not found ends the search, and its resource name goes into the
 * failure message.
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

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Holds the same reference as infoCard, since bind hands the cast root to both constructor
 * parameters.
 */
public final class WidgetPetArchiveVaccineCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardValue;

  private WidgetPetArchiveVaccineCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView infoCard, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardHint, @NonNull TextView tvCardNumber, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardValue) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.ivCardIcon = ivCardIcon;
    this.tvCardHint = tvCardHint;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvCardValue = tvCardValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPetArchiveVaccineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent supply layout params while the inflated root is
   * bound; addView then needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static WidgetPetArchiveVaccineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_pet_archive_vaccine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveVaccineCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the layout root, so it is cast, not searched; a root of another type throws
      // ClassCastException before any lookup.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      id = R$id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R$id.tv_card_hint;
      TextView tvCardHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardHint == null) {
        break missingId;
      }

      // tv_card_number is searched only after tv_card_hint was found; if both are missing, only
      // tv_card_hint is named in the message.
      id = R$id.tv_card_number;
      TextView tvCardNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R$id.tv_card_title;
      TextView tvCardTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R$id.tv_card_value;
      TextView tvCardValue = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardValue == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view.
      return new WidgetPetArchiveVaccineCardBinding((MaterialCardView) rootView, infoCard,
          ivCardIcon, tvCardHint, tvCardNumber, tvCardTitle, tvCardValue);
    }
    // id was set to the failing ID right before its lookup; for example, if only tv_card_value is
    // absent, four lookups succeed and the message names tv_card_value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
