/*
 * Binds fragment_doctor_user_inquiry_records: the same three children as
 * FragmentDoctorInquiryRecordListBinding (a LinearLayout, a SmartRefreshLayout and a RecyclerView)
 * plus a MaterialToolbar, under a ConstraintLayout root. Both inflate overloads lead to bind,
 * which searches the four ids in order. It stops at the first id that returns null and reports its
 * resource name through EmptyIteratorThrower.throwError; otherwise it constructs the binding with
 * all four views.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentDoctorUserInquiryRecordsBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup returned a non-null view, so each final field is
   * non-null as annotated.
   */
  private FragmentDoctorUserInquiryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecords, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorUserInquiryRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorUserInquiryRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_doctor_user_inquiry_records, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorUserInquiryRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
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

      // toolbar is looked up last; a layout missing both rv_records and toolbar reports
      // rv_records, since the break happens at the first null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDoctorUserInquiryRecordsBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, rvRecords, toolbar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
