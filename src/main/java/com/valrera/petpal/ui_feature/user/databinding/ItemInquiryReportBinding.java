/*
 * Binds the item_inquiry_report layout to fourteen typed child references: a PetAvatarImage, a
 * StatusTextChip and twelve TextViews under a RelativeLayout root. Inflation goes through one of
 * the two inflate overloads, and both end in bind. bind performs the id lookups in a fixed
 * sequence and builds the binding only if none of them came back null. When a view is missing,
 * control leaves the labeled block and the resource name of the failed id goes into a message for
 * EmptyIteratorThrower.fail instead of a binding being built. The constructor is private, so bind
 * is the single place where instances are created, and all fields are final.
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

public final class ItemInquiryReportBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is typed as RelativeLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PetAvatarImage sivPetPhoto;

  @NonNull
  public final StatusTextChip statusTextChip;

  @NonNull
  public final TextView tvAgainCreateReportHealthInquiryTrack33;

  @NonNull
  public final TextView tvCreateReportHealthInquiryTrack34;

  @NonNull
  public final TextView tvCreateReportInquiryTrack31;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvReportDataTime;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportSource;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvScanChatTrack313;

  @NonNull
  public final TextView tvScanReportHealthInquiryTrack35;

  @NonNull
  public final TextView tvScanReportInquiryTrack32;

  @NonNull
  public final TextView tvUploadImageReportInquiryTrack30;

  /**
   * Parameters arrive in the same order that bind looks the views up, and each is stored unchanged
   * in the field of the same name.
   */
  private ItemInquiryReportBinding(@NonNull RelativeLayout rootView,
      @NonNull PetAvatarImage sivPetPhoto, @NonNull StatusTextChip statusTextChip,
      @NonNull TextView tvAgainCreateReportHealthInquiryTrack33,
      @NonNull TextView tvCreateReportHealthInquiryTrack34,
      @NonNull TextView tvCreateReportInquiryTrack31, @NonNull TextView tvPetName,
      @NonNull TextView tvReportDataTime, @NonNull TextView tvReportResult,
      @NonNull TextView tvReportSource, @NonNull TextView tvReportType,
      @NonNull TextView tvScanChatTrack313, @NonNull TextView tvScanReportHealthInquiryTrack35,
      @NonNull TextView tvScanReportInquiryTrack32,
      @NonNull TextView tvUploadImageReportInquiryTrack30) {
    this.rootView = rootView;
    this.sivPetPhoto = sivPetPhoto;
    this.statusTextChip = statusTextChip;
    this.tvAgainCreateReportHealthInquiryTrack33 = tvAgainCreateReportHealthInquiryTrack33;
    this.tvCreateReportHealthInquiryTrack34 = tvCreateReportHealthInquiryTrack34;
    this.tvCreateReportInquiryTrack31 = tvCreateReportInquiryTrack31;
    this.tvPetName = tvPetName;
    this.tvReportDataTime = tvReportDataTime;
    this.tvReportResult = tvReportResult;
    this.tvReportSource = tvReportSource;
    this.tvReportType = tvReportType;
    this.tvScanChatTrack313 = tvScanChatTrack313;
    this.tvScanReportHealthInquiryTrack35 = tvScanReportHealthInquiryTrack35;
    this.tvScanReportInquiryTrack32 = tvScanReportInquiryTrack32;
    this.tvUploadImageReportInquiryTrack30 = tvUploadImageReportInquiryTrack30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation produces a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root that bind
    // expects. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_inquiry_report, parent, false);
    // The manual addView needs a non-null parent. It runs before bind, so the views are already in
    // the parent's hierarchy when the lookups happen.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so the lookups search only this item's own subtree.
    return bind(root);
  }

  @NonNull
  public static ItemInquiryReportBinding bind(@NonNull View rootView) {
    // The id variable is shared by all fourteen steps and is overwritten before each lookup. That
    // lets the code after the block know which view failed without a separate flag.
    int id;
    // Each break jumps past the constructor call straight to the failure message, so no partially
    // filled binding is ever built.
    missingId: {
      id = R.id.siv_pet_photo;
      // A null result passes through the cast unchanged and is caught by the check that follows. A
      // view of a different class under this id throws at the cast.
      PetAvatarImage sivPetPhoto = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivPetPhoto == null) {
        break missingId;
      }

      id = R.id.status_text_chip;
      StatusTextChip statusTextChip = (StatusTextChip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (statusTextChip == null) {
        break missingId;
      }

      // Lookup order here defines which id is reported when more than one is missing.
      id = R.id.tv_again_create_report_health_inquiry_track33;
      TextView tvAgainCreateReportHealthInquiryTrack33 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAgainCreateReportHealthInquiryTrack33 == null) {
        break missingId;
      }

      id = R.id.tv_create_report_health_inquiry_track34;
      TextView tvCreateReportHealthInquiryTrack34 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCreateReportHealthInquiryTrack34 == null) {
        break missingId;
      }

      id = R.id.tv_create_report_inquiry_track31;
      TextView tvCreateReportInquiryTrack31 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCreateReportInquiryTrack31 == null) {
        break missingId;
      }

      // For example, if tv_pet_name and tv_report_type are both missing, the five earlier lookups
      // succeed, id becomes R.id.tv_pet_name, the block ends at its check, and only tv_pet_name is
      // named in the message. tv_report_type is never looked up.
      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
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

      id = R.id.tv_report_type;
      TextView tvReportType = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_scan_chat_track313;
      TextView tvScanChatTrack313 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanChatTrack313 == null) {
        break missingId;
      }

      id = R.id.tv_scan_report_health_inquiry_track35;
      TextView tvScanReportHealthInquiryTrack35 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanReportHealthInquiryTrack35 == null) {
        break missingId;
      }

      id = R.id.tv_scan_report_inquiry_track32;
      TextView tvScanReportInquiryTrack32 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanReportInquiryTrack32 == null) {
        break missingId;
      }

      id = R.id.tv_upload_image_report_inquiry_track30;
      TextView tvUploadImageReportInquiryTrack30 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUploadImageReportInquiryTrack30 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fourteen views were found. A root of another
      // class therefore passes every id check before failing here.
      return new ItemInquiryReportBinding((RelativeLayout) rootView, sivPetPhoto, statusTextChip,
          tvAgainCreateReportHealthInquiryTrack33, tvCreateReportHealthInquiryTrack34,
          tvCreateReportInquiryTrack31, tvPetName, tvReportDataTime, tvReportResult, tvReportSource,
          tvReportType, tvScanChatTrack313, tvScanReportHealthInquiryTrack35,
          tvScanReportInquiryTrack32, tvUploadImageReportInquiryTrack30);
    }
    // getResourceName converts the int id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This return is reached only if fail does not end the call.
    return null;
  }
}
