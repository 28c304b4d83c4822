/*
 * Inflates the dialog_real_people_inquiry_offline layout and holds typed references to its
 * FrameLayout root and six child views. Both inflate overloads end in bind. bind looks up each
 * child by id under the root, casts it to its field type and passes them all to the private
 * constructor, so an instance exists only when every view was found. If a lookup returns null,
 * bind stops at that view and reports its resource name through EmptyIteratorThrower.throwError.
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

import com.valrera.petpal.ui_feature.doctorconsultation.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRealPeopleInquiryOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final ImageView ivOfflineBanner;

  @NonNull
  public final TextView subtv;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStartInquiry;

  /**
   * Private, so bind is the only caller; each field is assigned once here and never changes
   * afterwards.
   */
  private DialogRealPeopleInquiryOfflineBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentCard, @NonNull ImageView ivOfflineBanner,
      @NonNull TextView subtv, @NonNull TextView titletv, @NonNull TextView tvCancel,
      @NonNull TextView tvStartInquiry) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivOfflineBanner = ivOfflineBanner;
    this.subtv = subtv;
    this.titletv = titletv;
    this.tvCancel = tvCancel;
    this.tvStartInquiry = tvStartInquiry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealPeopleInquiryOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealPeopleInquiryOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root, which bind needs,
    // rather than the parent; attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.dialog_real_people_inquiry_offline, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealPeopleInquiryOfflineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.content_card;
      LinearLayout contentCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.iv_offline_banner;
      ImageView ivOfflineBanner = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivOfflineBanner == null) {
        break missingId;
      }

      id = R.id.subtv;
      TextView subtv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (subtv == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titletv = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (titletv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_inquiry;
      TextView tvStartInquiry = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStartInquiry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogRealPeopleInquiryOfflineBinding((FrameLayout) rootView, contentCard,
          ivOfflineBanner, subtv, titletv, tvCancel, tvStartInquiry);
    }
    // Reached only through a break, when id still names the lookup that returned null;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Runs only if throwError returns, in which case the caller receives null.
    return null;
  }
}
