/*
 * Binds fragment_user_inquiry_records: a ConstraintLayout root with a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, a MaterialToolbar and a TextView. inflate creates the view
 * tree detached, adds it to the parent only on request, and hands the root to bind. bind looks up
 * the five children in order and builds the binding only if all are found. The first id that comes
 * back null is named in the message passed to EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.doctorconsultation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentUserInquiryRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The only TextView among this binding's children, and the last view bind looks for.
   */
  @NonNull
  public final TextView tvRemainingQuota;

  private FragmentUserInquiryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecords, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvRemainingQuota) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
    this.tvRemainingQuota = tvRemainingQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInquiryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInquiryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, the view that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_user_inquiry_records, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInquiryRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The cast assumes the view at empty_view is a LinearLayout; a different type throws
      // ClassCastException rather than reaching the missing-view report.
      LinearLayout emptyView = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remaining_quota;
      TextView tvRemainingQuota = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvRemainingQuota == null) {
        break missingId;
      }

      // Reached only with all five views non-null.
      return new FragmentUserInquiryRecordsBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, rvRecords, toolbar, tvRemainingQuota);
    }
    // Example: a layout without tv_remaining_quota passes the first four checks and leaves id at
    // R.id.tv_remaining_quota, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
