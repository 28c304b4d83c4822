/*
 * Binds the dialog_offline_time_energy_exchange layout: a FrameLayout root holding a LinearLayout
 * content card, a banner ImageView, title, subtitle and message text views, and cancel and
 * exchange text views. inflate turns the layout into views and passes the root to bind. bind
 * resolves the seven children by id one after another and builds the instance only when all of
 * them are found. The first null lookup stops the search, and its id is turned into a resource
 * name for the error message. The root is taken by cast rather than by lookup, so it must be a
 * FrameLayout.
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

public final class DialogOfflineTimeEnergyExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final ImageView ivOfflineBanner;

  @NonNull
  public final TextView messagetv;

  @NonNull
  public final TextView subtitletv;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchange;

  private DialogOfflineTimeEnergyExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentCard, @NonNull ImageView ivOfflineBanner,
      @NonNull TextView messagetv, @NonNull TextView subtitletv, @NonNull TextView titletv,
      @NonNull TextView tvCancel, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivOfflineBanner = ivOfflineBanner;
    this.messagetv = messagetv;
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

  public static DialogOfflineTimeEnergyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the returned view is the dialog root; when attachToParent
   * is true, that root is then added to parent, which must be non-null.
   */
  public static DialogOfflineTimeEnergyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_offline_time_energy_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is content_card, iv_offline_banner, messagetv, subtitletv, titletv,
   * tv_cancel, tv_exchange, and only the first missing one is reported.
   */
  public static DialogOfflineTimeEnergyExchangeBinding bind(@NonNull View rootView) {
    int id;
    // If the first four lookups succeed but titletv is missing, id still holds R$id.titletv when
    // the break leaves the block, so the message names that resource and tv_cancel is never looked
    // up.
    missingId: {
      id = R$id.content_card;
      LinearLayout contentCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentCard == null) {
        break missingId;
      }

      id = R$id.iv_offline_banner;
      ImageView ivOfflineBanner = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivOfflineBanner == null) {
        break missingId;
      }

      id = R$id.messagetv;
      TextView messagetv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (messagetv == null) {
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

      // Reached only when all seven lookups returned non-null views; the cast to FrameLayout
      // throws ClassCastException for any other root type.
      return new DialogOfflineTimeEnergyExchangeBinding((FrameLayout) rootView, contentCard,
          ivOfflineBanner, messagetv, subtitletv, titletv, tvCancel, tvExchange);
    }
    // Converts the failed numeric id to its resource name for the message; the return null after
    // it runs only if throwException returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
