/*
 * Holds typed references to the views of the widget_pet_archive_bcs_card layout, whose root is a
 * MaterialCardView. Each inflate overload builds the layout and delegates to bind. bind reuses the
 * root itself as infoCard, then looks up five children in a fixed order. The first child not found
 * stops the lookups and has its resource name reported.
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

public final class WidgetPetArchiveBcsCardBinding implements ViewBinding {
  /**
   * Same object as infoCard, because bind passes the root, cast to MaterialCardView, into both
   * constructor slots.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final ImageView ivBcsScale;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardValue;

  private WidgetPetArchiveBcsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView infoCard, @NonNull ImageView ivBcsScale,
      @NonNull ImageView ivCardIcon, @NonNull TextView tvCardDate, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardValue) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.ivBcsScale = ivBcsScale;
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
  public static WidgetPetArchiveBcsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation so the parent only supplies layout params; addView then
   * attaches when asked, which needs a non-null parent.
   */
  @NonNull
  public static WidgetPetArchiveBcsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_pet_archive_bcs_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveBcsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // infoCard needs no lookup because the card is the layout root; a root of any other type
      // throws ClassCastException here before any child is searched.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      // iv_bcs_scale is searched first, and among these card bindings only this one requires it;
      // if it is absent, the shared card IDs are never tried.
      id = R$id.iv_bcs_scale;
      ImageView ivBcsScale = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivBcsScale == null) {
        break missingId;
      }

      id = R$id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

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

      // Reached only after all five children were found, so every field of the new instance refers
      // to a real view.
      return new WidgetPetArchiveBcsCardBinding((MaterialCardView) rootView, infoCard, ivBcsScale,
          ivCardIcon, tvCardDate, tvCardTitle, tvCardValue);
    }
    // id still holds the ID of the failed lookup; for example, if the first three children were
    // found, it is R$id.tv_card_title, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
