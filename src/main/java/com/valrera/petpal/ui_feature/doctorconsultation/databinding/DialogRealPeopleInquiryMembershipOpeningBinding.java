/*
 * Binds the dialog_real_people_inquiry_membership_opening layout: a FrameLayout root with a
 * content card, a membership banner image, title and subtitle text views, and cancel and
 * open-membership text views. Both inflate overloads funnel into bind. bind resolves the six
 * children by id in a fixed order and calls the private constructor only when every one is
 * present. The first lookup that returns null ends binding, and its id is reported by resource
 * name. It shares the content_card, subtitletv, titletv and tv_cancel ids with the energy exchange
 * dialog and differs in its banner and action ids.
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

public final class DialogRealPeopleInquiryMembershipOpeningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final ImageView ivMembershipBanner;

  @NonNull
  public final TextView subtitletv;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenMembership;

  private DialogRealPeopleInquiryMembershipOpeningBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentCard, @NonNull ImageView ivMembershipBanner,
      @NonNull TextView subtitletv, @NonNull TextView titletv, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenMembership) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivMembershipBanner = ivMembershipBanner;
    this.subtitletv = subtitletv;
    this.titletv = titletv;
    this.tvCancel = tvCancel;
    this.tvOpenMembership = tvOpenMembership;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogRealPeopleInquiryMembershipOpeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so bind receives its root; attachToParent true then
   * adds that root to parent and needs parent to be non-null.
   */
  public static DialogRealPeopleInquiryMembershipOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_real_people_inquiry_membership_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRealPeopleInquiryMembershipOpeningBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the right one; with everything
    // present except tv_open_membership, the message names tv_open_membership.
    missingId: {
      id = R$id.content_card;
      LinearLayout contentCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentCard == null) {
        break missingId;
      }

      id = R$id.iv_membership_banner;
      ImageView ivMembershipBanner = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMembershipBanner == null) {
        break missingId;
      }

      id = R$id.subtitletv;
      TextView subtitletv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtitletv == null) {
        break missingId;
      }

      id = R$id.titletv;
      TextView titletv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titletv == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_open_membership;
      TextView tvOpenMembership = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOpenMembership == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogRealPeopleInquiryMembershipOpeningBinding((FrameLayout) rootView, contentCard,
          ivMembershipBanner, subtitletv, titletv, tvCancel, tvOpenMembership);
    }
    // Only a break from the lookup block gets here; return null runs only if throwException
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
