/*
 * Holds direct references to the views of the item_report_reason_option layout: a MaterialCardView
 * root containing a ToggleIconView and a TextView. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each child once by id and stores it in a final field, so
 * later reads do no search. A layout that lacks a required child goes to the error path in bind,
 * and no binding with null fields is ever built.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.valrera.petpal.ui_feature.square.R$id;
import com.valrera.petpal.ui_feature.square.R$layout;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemReportReasonOptionBinding implements ViewBinding {
  /**
   * The card at the root, also returned by getRoot; bind stores this same object in
   * llReportReasonOption.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView llReportReasonOption;

  @NonNull
  public final ToggleIconView tivReasonToggle;

  @NonNull
  public final TextView tvReasonText;

  private ItemReportReasonOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llReportReasonOption, @NonNull ToggleIconView tivReasonToggle,
      @NonNull TextView tvReasonText) {
    this.rootView = rootView;
    this.llReportReasonOption = llReportReasonOption;
    this.tivReasonToggle = tivReasonToggle;
    this.tvReasonText = tvReasonText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, not the
    // parent, and bind needs the root. Passing parent still lets layout params come from it.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R$layout.item_report_reason_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonOptionBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so a failed lookup leaves this set to the missing
    // view's id; a missing tiv_reason_toggle ends the search before tv_reason_text is tried.
    int id;
    missingId: {
      // The root itself is the card, so a root that is not a MaterialCardView fails on this cast
      // before any lookup.
      MaterialCardView llReportReasonOption = (MaterialCardView) rootView;

      id = R$id.tiv_reason_toggle;
      ToggleIconView tivReasonToggle = (ToggleIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tivReasonToggle == null) {
        break missingId;
      }

      id = R$id.tv_reason_text;
      TextView tvReasonText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvReasonText == null) {
        break missingId;
      }

      return new ItemReportReasonOptionBinding((MaterialCardView) rootView,
          llReportReasonOption, tivReasonToggle, tvReasonText);
    }
    // Turns the numeric id into its resource name so the message reads as the view's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
