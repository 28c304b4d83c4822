/*
 * Gathers the fragment_inquiry_report layout, rooted at a ConstraintLayout, into typed fields for
 * an empty-page image, a SmartRefreshLayout and a RecyclerView. Inflation runs through bind. bind
 * checks the three ids in turn and builds the binding only when all three resolve; otherwise it
 * builds an error message naming the id that failed.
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

public final class FragmentInquiryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportEmptyPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from the rv_inquiry_report id; the other two fields use id names also used by the
   * identification and nutrition report bindings.
   */
  @NonNull
  public final RecyclerView rvInquiryReport;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private FragmentInquiryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportEmptyPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvInquiryReport) {
    this.rootView = rootView;
    this.ivReportEmptyPage = ivReportEmptyPage;
    this.refreshLayout = refreshLayout;
    this.rvInquiryReport = rvInquiryReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_inquiry_report, parent, false);
    // Attachment happens here instead, so a null parent with attachToParent true cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_report_empty_page, refreshLayout and rv_inquiry_report in that order; id keeps
   * whichever was being searched when a lookup returned null.
   */
  @NonNull
  public static FragmentInquiryReportBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_inquiry_report;
      RecyclerView rvInquiryReport = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvInquiryReport == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentInquiryReportBinding((ConstraintLayout) rootView, ivReportEmptyPage,
          refreshLayout, rvInquiryReport);
    }
    // getResourceName maps the numeric id to package:id/entry, so a failed list lookup names
    // id/rv_inquiry_report.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
