/*
 * Binds the widget_pet_archive_insecticide_card layout, a MaterialCardView root holding an icon
 * and four text views, to typed final fields. Each inflate overload inflates the layout and passes
 * its root to bind. bind casts the root for infoCard and resolves the five children one after
 * another. A failed lookup ends the search and reports that view's resource name.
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

public final class WidgetPetArchiveInsecticideCardBinding implements ViewBinding {
  /**
   * Holds the same reference as infoCard, since bind hands the cast root to both parameters.
   */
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

  private WidgetPetArchiveInsecticideCardBinding(@NonNull MaterialCardView rootView,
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
  public static WidgetPetArchiveInsecticideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent provide layout params while the inflated root
   * stays the value given to bind; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static WidgetPetArchiveInsecticideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_pet_archive_insecticide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPetArchiveInsecticideCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the layout's root rather than a child, so it is cast instead of searched; a
      // non-card root throws ClassCastException before any lookup.
      MaterialCardView infoCard = (MaterialCardView) rootView;

      id = R$id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      // The hint and number views are required here along with the title and value; a layout
      // lacking tv_card_hint stops binding at this point, before tv_card_number is tried.
      id = R$id.tv_card_hint;
      TextView tvCardHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCardHint == null) {
        break missingId;
      }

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

      // Only reachable once every lookup above returned a view.
      return new WidgetPetArchiveInsecticideCardBinding((MaterialCardView) rootView, infoCard,
          ivCardIcon, tvCardHint, tvCardNumber, tvCardTitle, tvCardValue);
    }
    // Because id is overwritten just before each lookup, it names the first absent view; if
    // iv_card_icon is missing, the message names iv_card_icon and no text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
