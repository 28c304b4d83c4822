/*
 * Binds the widget_inquiry_record_button layout: a FrameLayout root with an image view and a text
 * view that must both be present. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates, optionally attaches, and then resolves both children through
 * bind.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetInquiryRecordButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInquiryRecord;

  @NonNull
  public final TextView tvInquiryRecord;

  private WidgetInquiryRecordButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInquiryRecord, @NonNull TextView tvInquiryRecord) {
    this.rootView = rootView;
    this.ivInquiryRecord = ivInquiryRecord;
    this.tvInquiryRecord = tvInquiryRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInquiryRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInquiryRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the returned view is this layout's root, not the parent, which is
    // the view bind must search under and cast.
    View root = inflater.inflate(R.layout.widget_inquiry_record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInquiryRecordButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked before the text view; if both are absent the error names
      // iv_inquiry_record, since the first failure ends the search.
      id = R.id.iv_inquiry_record;
      ImageView ivInquiryRecord = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivInquiryRecord == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_record;
      TextView tvInquiryRecord = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvInquiryRecord == null) {
        break missingId;
      }

      return new WidgetInquiryRecordButtonBinding((FrameLayout) rootView, ivInquiryRecord,
          tvInquiryRecord);
    }
    // Reached only after a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
