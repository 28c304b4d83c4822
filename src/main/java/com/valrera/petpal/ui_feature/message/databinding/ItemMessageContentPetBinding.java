/*
 * Gives typed access to a pet-card message layout under a ConstraintLayout root, exposing ten
 * children as final fields. The children are a PetAvatarImage, an ImageView, three LinearLayout
 * groups, four TextViews and a plain divider View. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind looks up every child
 * under the root and builds the holder only when all ten lookups return non-null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PetAvatarImage ivPetAvatar;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final LinearLayout llInquiryReport;

  @NonNull
  public final LinearLayout llPetCard;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final TextView tvInquiryReportDesc;

  @NonNull
  public final TextView tvPetCardTitle;

  @NonNull
  public final TextView tvPetDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final View viewPetDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemMessageContentPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PetAvatarImage ivPetAvatar, @NonNull ImageView ivReportIcon,
      @NonNull LinearLayout llInquiryReport, @NonNull LinearLayout llPetCard,
      @NonNull LinearLayout llPetInfo, @NonNull TextView tvInquiryReportDesc,
      @NonNull TextView tvPetCardTitle, @NonNull TextView tvPetDesc, @NonNull TextView tvPetName,
      @NonNull View viewPetDivider) {
    this.rootView = rootView;
    this.ivPetAvatar = ivPetAvatar;
    this.ivReportIcon = ivReportIcon;
    this.llInquiryReport = llInquiryReport;
    this.llPetCard = llPetCard;
    this.llPetInfo = llPetInfo;
    this.tvInquiryReportDesc = tvInquiryReportDesc;
    this.tvPetCardTitle = tvPetCardTitle;
    this.tvPetDesc = tvPetDesc;
    this.tvPetName = tvPetName;
    this.viewPetDivider = viewPetDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and its declared
    // layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind must receive. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_message_content_pet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentPetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in the order written, and that order fixes which id the message names
    // when several views are missing. For example, with both ll_pet_card and tv_pet_name absent,
    // the break at ll_pet_card fires first and id holds R.id.ll_pet_card. tv_pet_name is never
    // checked.
    missingId: {
      id = R.id.iv_pet_avatar;
      // The cast assumes the found view is a PetAvatarImage. A view of another type with this id
      // throws ClassCastException rather than reaching the missing-view message.
      PetAvatarImage ivPetAvatar = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPetAvatar == null) {
        break missingId;
      }

      id = R.id.iv_report_icon;
      ImageView ivReportIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_report;
      LinearLayout llInquiryReport = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llInquiryReport == null) {
        break missingId;
      }

      id = R.id.ll_pet_card;
      LinearLayout llPetCard = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPetCard == null) {
        break missingId;
      }

      id = R.id.ll_pet_info;
      LinearLayout llPetInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPetInfo == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_report_desc;
      TextView tvInquiryReportDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvInquiryReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_pet_card_title;
      TextView tvPetCardTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_desc;
      TextView tvPetDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetDesc == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.view_pet_divider;
      // No cast is applied, so a view of any type with this id satisfies the divider lookup. Only
      // a null result fails it.
      View viewPetDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPetDivider == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout for this cast to succeed, matching the type
      // getRoot returns.
      return new ItemMessageContentPetBinding(((ConstraintLayout) rootView), ivPetAvatar,
          ivReportIcon, llInquiryReport, llPetCard, llPetInfo, tvInquiryReportDesc, tvPetCardTitle,
          tvPetDesc, tvPetName, viewPetDivider);
    }
    // The message is built from the resource name of whichever id was current at the break, not
    // from the numeric value.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
