/*
 * Binds the widget_pet_archive_special_period_card layout, a MaterialCardView root with an icon
 * and three text views, to typed final fields. Each inflate overload inflates the layout and hands
 * its root to bind. bind uses the root as infoCard and resolves the four children in a fixed
 * order. If one is missing, it stops and reports that view's resource name.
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

public final class WidgetPetArchiveSpecialPeriodCardBinding implements ViewBinding {
  /**
   * Same object as infoCard, because the constructor receives the cast root in both parameters.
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

  private WidgetPetArchiveSpecialPeriodCardBinding(@NonNull MaterialCardView rootView,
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
  public static WidgetPetArchiveSpecialPeriodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so the inflated root, not the parent, is bound;
   * attachment through addView with attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WidgetPetArchiveSpecialPeriodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_pet_archive_special_period_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveSpecialPeriodCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast instead of looked up; if the root is not a
      // MaterialCardView, ClassCastException is thrown before any child is searched.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      // The icon, date, title and value lookups match those of the medical history card, so a
      // layout missing any of these IDs fails both bindings the same way.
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

      // Only reached once all four children were found.
      return new WidgetPetArchiveSpecialPeriodCardBinding((MaterialCardView) rootView, infoCard,
          ivCardIcon, tvCardDate, tvCardTitle, tvCardValue);
    }
    // id keeps the last ID tried, which is the missing one; if the first three lookups succeed and
    // tv_card_value fails, the message names tv_card_value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
