/*
 * Binds the widget_pet_archive_medical_history_card layout, a MaterialCardView root with an icon
 * and three text views, to typed final fields. Each inflate overload inflates the layout and
 * passes its root to bind. bind takes the root itself as infoCard and then searches for the four
 * children in turn. The first absent child ends the search, and its resource name goes into the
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

public final class WidgetPetArchiveMedicalHistoryCardBinding implements ViewBinding {
  /**
   * Refers to the same view as infoCard, since bind passes the one cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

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

  private WidgetPetArchiveMedicalHistoryCardBinding(@NonNull MaterialCardView rootView,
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
  public static WidgetPetArchiveMedicalHistoryCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation, because attach is always false; addView
   * attaches afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static WidgetPetArchiveMedicalHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_pet_archive_medical_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveMedicalHistoryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root rather than a child, so it is cast, not searched; any other root type
      // throws ClassCastException first.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      id = R$id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      // Unlike the hint-and-number cards, this card requires a date view; there is no tv_card_hint
      // or tv_card_number lookup.
      id = R$id.tv_card_date;
      TextView tvCardDate = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardDate == null) {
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

      // Only reached when all four lookups succeeded.
      return new WidgetPetArchiveMedicalHistoryCardBinding((MaterialCardView) rootView, infoCard,
          ivCardIcon, tvCardDate, tvCardTitle, tvCardValue);
    }
    // id is the ID of the lookup that returned null; for example, if tv_card_date is absent, the
    // title and value lookups never run and the message names tv_card_date.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
