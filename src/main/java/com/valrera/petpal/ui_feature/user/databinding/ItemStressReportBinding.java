/*
 * Exposes the eight child views of the item_stress_report layout as typed final fields, alongside
 * the RelativeLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks the views up by id in a fixed order, starting with
 * the siv_video_cover PetAvatarImage and the StatusTextChip, then six TextViews. It builds the
 * binding only when every lookup found a view. On the first miss it skips construction and reports
 * that id's resource name through EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.StatusTextChip;
import com.valrera.petpal.ui_feature.user.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemStressReportBinding implements ViewBinding {
  /**
   * Kept for getRoot. Its RelativeLayout type comes from the cast bind applies to the root it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PetAvatarImage sivVideoCover;

  @NonNull
  public final StatusTextChip statusTextChip;

  @NonNull
  public final TextView tvReportDataTime;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportSource;

  @NonNull
  public final TextView tvRetryReport;

  @NonNull
  public final TextView tvScanReport;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is reachable only from bind, after all eight views were confirmed non-null.
   */
  private ItemStressReportBinding(@NonNull RelativeLayout rootView,
      @NonNull PetAvatarImage sivVideoCover, @NonNull StatusTextChip statusTextChip,
      @NonNull TextView tvReportDataTime, @NonNull TextView tvReportResult,
      @NonNull TextView tvReportSource, @NonNull TextView tvRetryReport,
      @NonNull TextView tvScanReport, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sivVideoCover = sivVideoCover;
    this.statusTextChip = statusTextChip;
    this.tvReportDataTime = tvReportDataTime;
    this.tvReportResult = tvReportResult;
    this.tvReportSource = tvReportSource;
    this.tvRetryReport = tvRetryReport;
    this.tvScanReport = tvScanReport;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStressReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout root that bind needs.
    // The parent, if given, supplies layout params.
    View root = inflater.inflate(R.layout.item_stress_report, parent, false);
    // Attachment happens here instead of inside inflate, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStressReportBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the failure path can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.siv_video_cover;
      // If no view is found, the null passes the cast and the check below ends the block. A view
      // of another class under this id throws at the cast.
      PetAvatarImage sivVideoCover = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivVideoCover == null) {
        break missingId;
      }

      id = R.id.status_text_chip;
      StatusTextChip statusTextChip = (StatusTextChip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (statusTextChip == null) {
        break missingId;
      }

      id = R.id.tv_report_data_time;
      TextView tvReportDataTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportDataTime == null) {
        break missingId;
      }

      id = R.id.tv_report_result;
      TextView tvReportResult = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportResult == null) {
        break missingId;
      }

      id = R.id.tv_report_source;
      TextView tvReportSource = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportSource == null) {
        break missingId;
      }

      // For example, if tv_retry_report is missing, the five earlier lookups succeed, id is
      // R.id.tv_retry_report at the break, tv_scan_report and tv_user_name are skipped, and the
      // message names tv_retry_report.
      id = R.id.tv_retry_report;
      TextView tvRetryReport = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRetryReport == null) {
        break missingId;
      }

      id = R.id.tv_scan_report;
      TextView tvScanReport = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all eight lookups returned views.
      return new ItemStressReportBinding((RelativeLayout) rootView, sivVideoCover, statusTextChip,
          tvReportDataTime, tvReportResult, tvReportSource, tvRetryReport, tvScanReport, tvUserName);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This return is reached only if fail returns normally.
    return null;
  }
}
