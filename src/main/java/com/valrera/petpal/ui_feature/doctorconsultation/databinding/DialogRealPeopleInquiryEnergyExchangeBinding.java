/*
 * Binds the dialog_real_people_inquiry_energy_exchange layout: a FrameLayout root with a content
 * card, an energy banner image, title and subtitle text views, and cancel and exchange text views.
 * inflate creates the views and delegates to bind. bind checks the six children by id in sequence,
 * so the first null result is the one reported, and it builds the instance only when every check
 * passes. Unlike the offline exchange dialog, this layout has no messagetv, and its banner is
 * bound to iv_energy_banner.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.doctorconsultation.R$id;
import com.valrera.petpal.ui_feature.doctorconsultation.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRealPeopleInquiryEnergyExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final ImageView ivEnergyBanner;

  @NonNull
  public final TextView subtitletv;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchange;

  private DialogRealPeopleInquiryEnergyExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentCard, @NonNull ImageView ivEnergyBanner,
      @NonNull TextView subtitletv, @NonNull TextView titletv, @NonNull TextView tvCancel,
      @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivEnergyBanner = ivEnergyBanner;
    this.subtitletv = subtitletv;
    this.titletv = titletv;
    this.tvCancel = tvCancel;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogRealPeopleInquiryEnergyExchangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false to get the dialog root, then adds it to parent only when
   * attachToParent is true; parent must be non-null in that case.
   */
  public static DialogRealPeopleInquiryEnergyExchangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_real_people_inquiry_energy_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRealPeopleInquiryEnergyExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if content_card and iv_energy_banner are found but subtitletv
    // is not, the break leaves id as R$id.subtitletv and the remaining three are not checked.
    missingId: {
      id = R$id.content_card;
      LinearLayout contentCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentCard == null) {
        break missingId;
      }

      id = R$id.iv_energy_banner;
      ImageView ivEnergyBanner = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivEnergyBanner == null) {
        break missingId;
      }

      id = R$id.subtitletv;
      TextView subtitletv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtitletv == null) {
        break missingId;
      }

      id = R$id.titletv;
      TextView titletv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titletv == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_exchange;
      TextView tvExchange = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvExchange == null) {
        break missingId;
      }

      // All six lookups succeeded; casting the root to FrameLayout throws ClassCastException if
      // the layout root is another type.
      return new DialogRealPeopleInquiryEnergyExchangeBinding((FrameLayout) rootView, contentCard,
          ivEnergyBanner, subtitletv, titletv, tvCancel, tvExchange);
    }
    // The failing id is turned into its resource name for the message; return null runs only if
    // throwException returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
