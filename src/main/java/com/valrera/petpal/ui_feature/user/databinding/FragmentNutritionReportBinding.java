/*
 * Gathers the fragment_nutrition_report layout, rooted at a ConstraintLayout, into typed fields
 * for an empty-page image, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up the three ids in turn and constructs the binding only when each one
 * resolves; otherwise it builds a message naming the id that failed.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentNutritionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportEmptyPage;

  /**
   * Found through the refreshLayout id, the same camel-case name the identification and inquiry
   * bindings use.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNutritionReport;

  /**
   * Private; only bind calls it, and only after all three lookups returned views.
   */
  private FragmentNutritionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportEmptyPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNutritionReport) {
    this.rootView = rootView;
    this.ivReportEmptyPage = ivReportEmptyPage;
    this.refreshLayout = refreshLayout;
    this.rvNutritionReport = rvNutritionReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_nutrition_report, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_report_empty_page, refreshLayout and rv_nutrition_report in that order; the first
   * null result ends the block with id set to that view's id.
   */
  @NonNull
  public static FragmentNutritionReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_report_empty_page;
      ImageView ivReportEmptyPage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivReportEmptyPage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_nutrition_report;
      RecyclerView rvNutritionReport = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvNutritionReport == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new FragmentNutritionReportBinding((ConstraintLayout) rootView, ivReportEmptyPage,
          refreshLayout, rvNutritionReport);
    }
    // Produces a package:id/entry name, e.g. one ending in id/rv_nutrition_report when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
