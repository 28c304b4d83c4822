/*
 * Wraps the item_identification_report layout in a binding that exposes nine child views: a
 * PetAvatarImage, a StatusTextChip and seven TextViews. Callers get an instance from either
 * inflate overload, which inflates the layout and delegates to bind, or from bind directly when
 * they already hold an inflated RelativeLayout root. bind looks each view up in a fixed order,
 * stops at the first one it cannot find, and builds the object only when all nine are present.
 * Every field is final and assigned once in the private constructor, so the references never
 * change for the life of the binding.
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

public final class ItemIdentificationReportBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PetAvatarImage sivPetPhoto;

  @NonNull
  public final StatusTextChip statusTextChip;

  @NonNull
  public final TextView tvCreateReportIdenTrack31;

  @NonNull
  public final TextView tvReportDataTime;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportSource;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvScanReportIdenTrack32;

  @NonNull
  public final TextView tvUploadImageReportIdenTrack30;

  private ItemIdentificationReportBinding(@NonNull RelativeLayout rootView,
      @NonNull PetAvatarImage sivPetPhoto, @NonNull StatusTextChip statusTextChip,
      @NonNull TextView tvCreateReportIdenTrack31, @NonNull TextView tvReportDataTime,
      @NonNull TextView tvReportResult, @NonNull TextView tvReportSource,
      @NonNull TextView tvReportType, @NonNull TextView tvScanReportIdenTrack32,
      @NonNull TextView tvUploadImageReportIdenTrack30) {
    this.rootView = rootView;
    this.sivPetPhoto = sivPetPhoto;
    this.statusTextChip = statusTextChip;
    this.tvCreateReportIdenTrack31 = tvCreateReportIdenTrack31;
    this.tvReportDataTime = tvReportDataTime;
    this.tvReportResult = tvReportResult;
    this.tvReportSource = tvReportSource;
    this.tvReportType = tvReportType;
    this.tvScanReportIdenTrack32 = tvScanReportIdenTrack32;
    this.tvUploadImageReportIdenTrack30 = tvUploadImageReportIdenTrack30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentificationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to the three-argument form with no parent and no attachment, so the root
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentificationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root. When a parent
    // is given it is used only to derive layout params.
    View root = inflater.inflate(R.layout.item_identification_report, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentificationReportBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still identifies the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.siv_pet_photo;
      // Casting a null result does not throw, so a missing view reaches the null check below. A
      // view of another class under this id would fail at the cast instead.
      PetAvatarImage sivPetPhoto = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivPetPhoto == null) {
        break missingId;
      }

      id = R.id.status_text_chip;
      StatusTextChip statusTextChip = (StatusTextChip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (statusTextChip == null) {
        break missingId;
      }

      id = R.id.tv_create_report_iden_track31;
      TextView tvCreateReportIdenTrack31 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCreateReportIdenTrack31 == null) {
        break missingId;
      }

      // For example, if tv_report_data_time is absent, the first three lookups succeed, id becomes
      // R.id.tv_report_data_time, the break skips the remaining five lookups, and the message
      // names tv_report_data_time.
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

      id = R.id.tv_report_type;
      TextView tvReportType = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_scan_report_iden_track32;
      TextView tvScanReportIdenTrack32 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanReportIdenTrack32 == null) {
        break missingId;
      }

      id = R.id.tv_upload_image_report_iden_track30;
      TextView tvUploadImageReportIdenTrack30 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUploadImageReportIdenTrack30 == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a layout with a different root
      // class passes every check and then fails at this cast.
      return new ItemIdentificationReportBinding((RelativeLayout) rootView, sivPetPhoto,
          statusTextChip, tvCreateReportIdenTrack31, tvReportDataTime, tvReportResult, tvReportSource,
          tvReportType, tvScanReportIdenTrack32, tvUploadImageReportIdenTrack30);
    }
    // The resource name of the id that was not found is appended to a fixed prefix and handed to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This return is reached only if fail returns.
    return null;
  }
}
