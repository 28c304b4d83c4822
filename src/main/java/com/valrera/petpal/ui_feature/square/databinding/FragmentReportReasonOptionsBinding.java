/*
 * Holds typed references to the report reason list layout, which has a LinearLayout root. Its
 * fields cover a next button, a bottom bar, a reasons RecyclerView, a SmartRefreshLayout and a
 * toolbar. inflate inflates R.layout.fragment_report_reason_options and hands the root to bind.
 * bind finds the five children by ID in field order and creates the binding only when none is
 * null. Otherwise it reports the first ID that was missing.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentReportReasonOptionsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind sets it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvReportReasons;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every view passed in has been found.
   */
  private FragmentReportReasonOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvReportReasons, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.rvReportReasons = rvReportReasons;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportReasonOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportReasonOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_reason_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportReasonOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step writes its ID to id before the search, so a break leaves id naming the missing
    // view. If btn_next and toolbar were both missing, btn_next would be reported, since it is
    // checked first.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_report_reasons;
      RecyclerView rvReportReasons = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvReportReasons == null) {
        break missingId;
      }

      // The view under R.id.swipeRefreshLayout is cast to SmartRefreshLayout, so the layout must
      // declare that type under this ID or bind throws ClassCastException.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all five lookups succeed.
      return new FragmentReportReasonOptionsBinding((LinearLayout) rootView, btnNext, llBottom,
          rvReportReasons, swipeRefreshLayout, toolbar);
    }
    // Reached only through a break. getResourceName turns id into a readable name for the message
    // passed to throwException, and the null return runs only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
