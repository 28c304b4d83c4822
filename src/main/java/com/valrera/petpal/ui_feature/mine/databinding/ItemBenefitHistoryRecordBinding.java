/*
 * Gives typed access to the eight child views of item_benefit_history_record under its
 * ConstraintLayout root. These are a FrameLayout container, two ImageViews, four TextViews and a
 * plain divider View. inflate builds the tree from the layout and defers to bind. bind looks up
 * each id in field order, stops at the first null, and otherwise hands all the views to the
 * private constructor. Use the three-argument inflate when the root must take layout params from
 * its container.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemBenefitHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAction;

  @NonNull
  public final ImageView ivExchanged;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSave;

  /**
   * Kept as a bare View, so bind casts nothing for it and any view type with this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ItemBenefitHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAction, @NonNull ImageView ivExchanged,
      @NonNull ImageView ivQr, @NonNull TextView tvCreateTime, @NonNull TextView tvPackageDesc,
      @NonNull TextView tvPackageName, @NonNull TextView tvSave, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.containerAction = containerAction;
    this.ivExchanged = ivExchanged;
    this.ivQr = ivQr;
    this.tvCreateTime = tvCreateTime;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
    this.tvSave = tvSave;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemBenefitHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is container_action, iv_exchanged, iv_qr, tv_create_time, tv_package_desc,
   * tv_package_name, tv_save, view_divider. Example: if iv_qr and tv_save are both absent, the
   * first two lookups succeed and id becomes R.id.iv_qr. Only iv_qr is named.
   */
  @NonNull
  public static ItemBenefitHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_action;
      // A view with this id that is not a FrameLayout throws ClassCastException here. A null
      // passes the cast and is caught by the check below.
      FrameLayout containerAction = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (containerAction == null) {
        break missingId;
      }

      id = R.id.iv_exchanged;
      ImageView ivExchanged = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivExchanged == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type surfaces after all
      // child lookups have succeeded.
      return new ItemBenefitHistoryRecordBinding((ConstraintLayout) rootView, containerAction,
          ivExchanged, ivQr, tvCreateTime, tvPackageDesc, tvPackageName, tvSave, viewDivider);
    }
    // Reached only through break; getResourceName gives the readable name of the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
