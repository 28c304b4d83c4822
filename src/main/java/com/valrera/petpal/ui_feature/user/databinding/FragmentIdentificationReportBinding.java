/*
 * Gathers the fragment_identification_report layout, rooted at a ConstraintLayout, into typed
 * fields for its empty-page image, its SmartRefreshLayout and its RecyclerView. Both inflate
 * overloads pass the inflated root to bind. bind finds the three children by id and constructs the
 * binding only when none is absent; otherwise it builds an error message from the resource name of
 * the absent id.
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

public final class FragmentIdentificationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids iv_report_empty_page and refreshLayout are the same names looked up by the inquiry and
   * nutrition report bindings.
   */
  @NonNull
  public final ImageView ivReportEmptyPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIdentificationReport;

  /**
   * Private; bind is its only caller, and it passes only non-null views.
   */
  private FragmentIdentificationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportEmptyPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIdentificationReport) {
    this.rootView = rootView;
    this.ivReportEmptyPage = ivReportEmptyPage;
    this.refreshLayout = refreshLayout;
    this.rvIdentificationReport = rvIdentificationReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, comes back for bind;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_identification_report, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the empty-page image, then the refresh layout, then the list; the first one not found
   * ends the search.
   */
  @NonNull
  public static FragmentIdentificationReportBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_identification_report;
      RecyclerView rvIdentificationReport = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvIdentificationReport == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type getRoot returns, or this cast fails.
      return new FragmentIdentificationReportBinding((ConstraintLayout) rootView,
          ivReportEmptyPage, refreshLayout, rvIdentificationReport);
    }
    // Yields a package:id/entry name, e.g. one ending in id/refreshLayout when the second lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
