/*
 * Inflates the benefit-history layout under a ConstraintLayout root and holds its ten id-bound
 * views as final fields for screen code to read and update. Both inflate overloads delegate to
 * bind. bind searches the ids in alphabetical order, null-checks each one and builds the object
 * only when all ten are present. The first id whose lookup returns null ends the search and
 * supplies the resource name in the error message. Unlike the sibling bindings, no public field
 * aliases the root.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBenefitHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Held as a plain View, so bind does no cast here and any view type carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewIndicator;

  private FragmentBenefitHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ProgressBar progress, @NonNull RecyclerView rvRecords,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvAll, @NonNull TextView tvDay,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvMonth, @NonNull TextView tvTotalCount, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.progress = progress;
    this.rvRecords = rvRecords;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvDay = tvDay;
    this.tvEmpty = tvEmpty;
    this.tvMonth = tvMonth;
    this.tvTotalCount = tvTotalCount;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the ConstraintLayout root rather than the
    // parent. Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R$layout.fragment_benefit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R$id.iv_empty;
      ImageView ivEmpty = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R$id.progress;
      ProgressBar progress = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R$id.rv_records;
      RecyclerView rvRecords = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvRecords == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_all;
      TextView tvAll = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAll == null) {
        break missingId;
      }

      id = R$id.tv_day;
      TextView tvDay = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      // ivEmpty and tvEmpty are separate required lookups. Either one missing stops bind, so the
      // layout must contain both empty-state views even if only one is shown at a time.
      id = R$id.tv_empty;
      TextView tvEmpty = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R$id.tv_month;
      TextView tvMonth = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMonth == null) {
        break missingId;
      }

      // tv_total_count is the ninth of ten checks. If it and view_indicator are both absent, the
      // error names tv_total_count.
      id = R$id.tv_total_count;
      TextView tvTotalCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R$id.view_indicator;
      View viewIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all ten lookups succeed. A root
      // of another type fails here with a ClassCastException.
      return new FragmentBenefitHistoryBinding((ConstraintLayout) rootView, ivEmpty, progress, rvRecords,
          topbar, tvAll, tvDay, tvEmpty, tvMonth, tvTotalCount, viewIndicator);
    }
    // Reached only through a break. id then holds the lookup that returned null, and its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
