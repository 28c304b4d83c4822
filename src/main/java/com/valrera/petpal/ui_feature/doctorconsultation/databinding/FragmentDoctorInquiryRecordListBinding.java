/*
 * Binds fragment_doctor_inquiry_record_list: a ConstraintLayout root with a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate inflates detached, optionally adds the root to
 * the parent, and always finishes in bind. bind finds the three children in order and constructs
 * the binding only when none is missing; otherwise the first missing id is reported through
 * EmptyIteratorThrower.throwError.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDoctorInquiryRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  private FragmentDoctorInquiryRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecords) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorInquiryRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorInquiryRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root, the view bind expects.
    View root = inflater.inflate(R.layout.fragment_doctor_inquiry_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorInquiryRecordListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast needs the view at refresh_layout to be a SmartRefreshLayout or a subclass; any
      // other type throws ClassCastException rather than reaching the missing-view report.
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

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentDoctorInquiryRecordListBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, rvRecords);
    }
    // id holds the last value assigned before the break, which is the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
