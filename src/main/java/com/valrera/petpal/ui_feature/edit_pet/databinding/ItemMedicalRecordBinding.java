/*
 * Binds the item_medical_record layout, a ConstraintLayout root with eleven required children, to
 * public fields. inflate creates the tree and hands the root to bind. bind fetches each child by
 * id in field order, casts it to its widget type and, once all are found, passes them with the
 * root to the private constructor. The first absent child ends the lookups and leads to an error
 * message naming it, so bind constructs no binding with a null field.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyInfo;

  /**
   * Typed as a plain View, so any widget with the divider id is accepted; bind does not cast it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headLeft;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llOrg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvOrgValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  private ItemMedicalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyInfo, @NonNull View divider, @NonNull LinearLayout headLeft,
      @NonNull ImageView ivCover, @NonNull LinearLayout llOrg, @NonNull TextView tvDate,
      @NonNull TextView tvMainTitle, @NonNull TextView tvOrgLabel, @NonNull TextView tvOrgValue,
      @NonNull TextView tvStatus, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.bodyInfo = bodyInfo;
    this.divider = divider;
    this.headLeft = headLeft;
    this.ivCover = ivCover;
    this.llOrg = llOrg;
    this.tvDate = tvDate;
    this.tvMainTitle = tvMainTitle;
    this.tvOrgLabel = tvOrgLabel;
    this.tvOrgValue = tvOrgValue;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R$layout.item_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    // Eleven lookups run in sequence, and each failure breaks out with id set to the child just
    // tried. For instance, if the first five are found but tv_date is missing, the five later
    // lookups are skipped and the message names tv_date.
    missingId: {
      id = R$id.body_info;
      LinearLayout bodyInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bodyInfo == null) {
        break missingId;
      }

      id = R$id.divider;
      // No cast here, matching the View-typed divider field.
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R$id.head_left;
      LinearLayout headLeft = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (headLeft == null) {
        break missingId;
      }

      id = R$id.iv_cover;
      ImageView ivCover = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.ll_org;
      LinearLayout llOrg = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llOrg == null) {
        break missingId;
      }

      id = R$id.tv_date;
      TextView tvDate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R$id.tv_main_title;
      TextView tvMainTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R$id.tv_org_label;
      TextView tvOrgLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R$id.tv_org_value;
      TextView tvOrgValue = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrgValue == null) {
        break missingId;
      }

      id = R$id.tv_status;
      TextView tvStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R$id.tv_type_name;
      TextView tvTypeName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTypeName == null) {
        break missingId;
      }

      // All eleven children are non-null by this point. The root must be a ConstraintLayout for
      // this cast.
      return new ItemMedicalRecordBinding((ConstraintLayout) rootView, bodyInfo, divider, headLeft,
          ivCover, llOrg, tvDate, tvMainTitle, tvOrgLabel, tvOrgValue, tvStatus, tvTypeName);
    }
    // getResourceName maps the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
