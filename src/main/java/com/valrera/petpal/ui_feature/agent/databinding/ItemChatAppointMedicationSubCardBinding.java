/*
 * Holds typed references to the views of the item_chat_appoint_medication_sub_card layout: a
 * LinearLayout root holding an image, a view-more LinearLayout, a RecyclerView and a text view.
 * Callers either inflate the layout through an inflate overload, which always ends in bind, or
 * hand an already inflated root straight to bind. bind looks up each of the four views by id and
 * builds the instance only when every lookup succeeds; otherwise it passes a message naming the
 * first missing id to EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatAppointMedicationSubCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivMedicationCardOptionTip;

  @NonNull
  public final LinearLayout llViewMoreButton;

  @NonNull
  public final RecyclerView rvMedicationCard;

  @NonNull
  public final TextView tvMedicationCardOptionTip;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that every view it passes
   * in is non-null.
   */
  private ItemChatAppointMedicationSubCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedicationCardOptionTip, @NonNull LinearLayout llViewMoreButton,
      @NonNull RecyclerView rvMedicationCard, @NonNull TextView tvMedicationCardOptionTip) {
    this.rootView = rootView;
    this.ivMedicationCardOptionTip = ivMedicationCardOptionTip;
    this.llViewMoreButton = llViewMoreButton;
    this.rvMedicationCard = rvMedicationCard;
    this.tvMedicationCardOptionTip = tvMedicationCardOptionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAppointMedicationSubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAppointMedicationSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself, which bind
    // needs; the parent is still passed so its layout params are applied. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_appoint_medication_sub_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAppointMedicationSubCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // id is set before each lookup, so when several views are missing the message names the first
    // in this order; with both ll_view_more_button and rv_medication_card absent, it names
    // ll_view_more_button.
    missingId: {
      id = R.id.iv_medication_card_option_tip;
      ImageView ivMedicationCardOptionTip = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMedicationCardOptionTip == null) {
        break missingId;
      }

      id = R.id.ll_view_more_button;
      LinearLayout llViewMoreButton = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llViewMoreButton == null) {
        break missingId;
      }

      id = R.id.rv_medication_card;
      RecyclerView rvMedicationCard = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMedicationCard == null) {
        break missingId;
      }

      id = R.id.tv_medication_card_option_tip;
      TextView tvMedicationCardOptionTip = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMedicationCardOptionTip == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails on this cast with a ClassCastException,
      // even if all four views were found.
      return new ItemChatAppointMedicationSubCardBinding((LinearLayout) rootView,
          ivMedicationCardOptionTip, llViewMoreButton, rvMedicationCard, tvMedicationCardOptionTip);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, e.g. a name ending in id/rv_medication_card.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
