/*
 * Binds the dialog_real_people_inquiry_record_guide layout: a FrameLayout root holding an
 * ImageView and a second view of any type. Inflation always goes through bind, which finds both
 * children by id. bind then either builds the binding or reports the first missing child through
 * EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.doctorconsultation.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogRealPeopleInquiryRecordGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final View vClose;

  private DialogRealPeopleInquiryRecordGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuide, @NonNull View vClose) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealPeopleInquiryRecordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealPeopleInquiryRecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root, which bind needs,
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_real_people_inquiry_record_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealPeopleInquiryRecordGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.v_close;
      // There is no cast here, so the view at v_close may be any View subclass in the layout.
      View vClose = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vClose == null) {
        break missingId;
      }

      // In a guide layout missing iv_guide, the block breaks at the first check and v_close is
      // never looked up.
      return new DialogRealPeopleInquiryRecordGuideBinding((FrameLayout) rootView, ivGuide, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
