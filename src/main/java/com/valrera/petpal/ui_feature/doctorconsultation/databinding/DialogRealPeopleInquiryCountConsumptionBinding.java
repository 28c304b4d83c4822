/*
 * Binds the dialog_real_people_inquiry_count_consumption layout: a FrameLayout root with a
 * LinearLayout content card, a banner ImageView, a subtitle text view, and cancel and
 * start-inquiry text views. Both inflate overloads end in bind. bind checks the five children by
 * id in a fixed order and calls the private constructor only after all of them are found. When a
 * lookup returns null, bind leaves the lookup block early, and the id that failed is named in the
 * error message. The banner field is bound to iv_offline_banner, the same id used by the offline
 * exchange dialog.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.doctorconsultation.R$id;
import com.valrera.petpal.ui_feature.doctorconsultation.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRealPeopleInquiryCountConsumptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final ImageView ivOfflineBanner;

  @NonNull
  public final TextView subtv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStartInquiry;

  private DialogRealPeopleInquiryCountConsumptionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentCard, @NonNull ImageView ivOfflineBanner,
      @NonNull TextView subtv, @NonNull TextView tvCancel, @NonNull TextView tvStartInquiry) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivOfflineBanner = ivOfflineBanner;
    this.subtv = subtv;
    this.tvCancel = tvCancel;
    this.tvStartInquiry = tvStartInquiry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogRealPeopleInquiryCountConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent for its layout params but not attached, then added only
   * when attachToParent is true, which also requires a non-null parent.
   */
  public static DialogRealPeopleInquiryCountConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_real_people_inquiry_count_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRealPeopleInquiryCountConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so after a break it identifies the failure; for
    // example, a layout with content_card, iv_offline_banner and subtv but no tv_cancel is
    // reported as missing tv_cancel, and tv_start_inquiry is not checked.
    missingId: {
      id = R$id.content_card;
      LinearLayout contentCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentCard == null) {
        break missingId;
      }

      id = R$id.iv_offline_banner;
      ImageView ivOfflineBanner = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivOfflineBanner == null) {
        break missingId;
      }

      id = R$id.subtv;
      TextView subtv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtv == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_start_inquiry;
      TextView tvStartInquiry = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStartInquiry == null) {
        break missingId;
      }

      // All five children are non-null here; the root is cast to FrameLayout, which throws
      // ClassCastException if the layout root is a different type.
      return new DialogRealPeopleInquiryCountConsumptionBinding((FrameLayout) rootView, contentCard,
          ivOfflineBanner, subtv, tvCancel, tvStartInquiry);
    }
    // Only a break from the block reaches this point; the return null runs only if throwException
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
