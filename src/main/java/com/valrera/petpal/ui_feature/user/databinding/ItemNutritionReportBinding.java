/*
 * Gives typed access to the nine child views of the item_nutrition_report layout: a
 * ShapeableImageView, a StatusTextChip and seven TextViews inside a RelativeLayout root. Either
 * inflate overload inflates the layout and then calls bind, and bind can also be used on an
 * already inflated root. bind walks the ids one after another, leaves its labeled block at the
 * first missing view, and otherwise passes every found view to the private constructor. As a
 * result, a returned binding always has all nine fields filled, and none of them changes
 * afterwards.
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

import com.valrera.petpal.ui_feature.business_widget.widget.chip.StatusTextChip;
import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemNutritionReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the RelativeLayout that bind cast the supplied root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout's siv_pet_photo is looked up and cast as a ShapeableImageView, so the view under
   * that id must be of that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView sivPetPhoto;

  @NonNull
  public final StatusTextChip statusTextChip;

  @NonNull
  public final TextView tvCreateReportNutritionTrack31;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvReportDataTime;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportSource;

  @NonNull
  public final TextView tvScanChat;

  @NonNull
  public final TextView tvScanReportNutritionTrack32;

  private ItemNutritionReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView sivPetPhoto, @NonNull StatusTextChip statusTextChip,
      @NonNull TextView tvCreateReportNutritionTrack31, @NonNull TextView tvPetName,
      @NonNull TextView tvReportDataTime, @NonNull TextView tvReportResult,
      @NonNull TextView tvReportSource, @NonNull TextView tvScanChat,
      @NonNull TextView tvScanReportNutritionTrack32) {
    this.rootView = rootView;
    this.sivPetPhoto = sivPetPhoto;
    this.statusTextChip = statusTextChip;
    this.tvCreateReportNutritionTrack31 = tvCreateReportNutritionTrack31;
    this.tvPetName = tvPetName;
    this.tvReportDataTime = tvReportDataTime;
    this.tvReportResult = tvReportResult;
    this.tvReportSource = tvReportSource;
    this.tvScanChat = tvScanChat;
    this.tvScanReportNutritionTrack32 = tvScanReportNutritionTrack32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root. parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_nutrition_report, parent, false);
    // The view is attached separately, and this needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionReportBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after an early exit it
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.siv_pet_photo;
      // A null lookup result survives the cast and is caught by the check below. A view of an
      // incompatible class throws at the cast instead.
      ShapeableImageView sivPetPhoto = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivPetPhoto == null) {
        break missingId;
      }

      id = R.id.status_text_chip;
      StatusTextChip statusTextChip = (StatusTextChip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (statusTextChip == null) {
        break missingId;
      }

      id = R.id.tv_create_report_nutrition_track31;
      TextView tvCreateReportNutritionTrack31 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCreateReportNutritionTrack31 == null) {
        break missingId;
      }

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

      // For example, if tv_scan_chat is absent, the seven lookups before it succeed, id is
      // R.id.tv_scan_chat at the break, tv_scan_report_nutrition_track32 is never searched for,
      // and the message names tv_scan_chat.
      id = R.id.tv_scan_chat;
      TextView tvScanChat = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanChat == null) {
        break missingId;
      }

      id = R.id.tv_scan_report_nutrition_track32;
      TextView tvScanReportNutritionTrack32 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanReportNutritionTrack32 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeeded.
      return new ItemNutritionReportBinding((RelativeLayout) rootView, sivPetPhoto, statusTextChip,
          tvCreateReportNutritionTrack31, tvPetName, tvReportDataTime, tvReportResult, tvReportSource,
          tvScanChat, tvScanReportNutritionTrack32);
    }
    // The failed id is turned into its package:type/entry resource name and appended to the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This return runs only if fail returns.
    return null;
  }
}
