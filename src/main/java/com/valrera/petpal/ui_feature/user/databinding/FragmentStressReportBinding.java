/*
 * Gathers the fragment_stress_report layout, rooted at a ConstraintLayout, into typed fields for
 * an empty-page image, a SmartRefreshLayout and a RecyclerView. Both inflate overloads route the
 * inflated root through bind. bind constructs the binding only when all three ids resolve, and
 * otherwise builds an error message from the first id that did not.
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

public final class FragmentStressReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportEmptyPage;

  /**
   * Unlike the other report bindings, this field is looked up through the snake-case id
   * refresh_layout, so the layout must use that id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStressReport;

  /**
   * Private; bind calls it only once every view has been found.
   */
  private FragmentStressReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportEmptyPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvStressReport) {
    this.rootView = rootView;
    this.ivReportEmptyPage = ivReportEmptyPage;
    this.refreshLayout = refreshLayout;
    this.rvStressReport = rvStressReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStressReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind instead of parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_stress_report, parent, false);
    // Attaching happens here, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_report_empty_page, refresh_layout and rv_stress_report in order, stopping at the
   * first one that comes back null.
   */
  @NonNull
  public static FragmentStressReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_report_empty_page;
      ImageView ivReportEmptyPage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivReportEmptyPage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_stress_report;
      RecyclerView rvStressReport = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvStressReport == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentStressReportBinding((ConstraintLayout) rootView, ivReportEmptyPage,
          refreshLayout, rvStressReport);
    }
    // getResourceName gives a package:id/entry name, so a failed second lookup yields a message
    // ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
