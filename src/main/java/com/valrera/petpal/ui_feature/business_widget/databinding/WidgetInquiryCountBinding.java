/*
 * Binds the widget_inquiry_count layout, whose FrameLayout root holds one required TextView;
 * inflate creates the tree and hands it to bind, which finds that child or reports it as missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetInquiryCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInquiryCount;

  private WidgetInquiryCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvInquiryCount) {
    this.rootView = rootView;
    this.tvInquiryCount = tvInquiryCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInquiryCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInquiryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters;
    // adding it afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_inquiry_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInquiryCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is checked, so on failure the error always names tv_inquiry_count.
      id = R.id.tv_inquiry_count;
      TextView tvInquiryCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvInquiryCount == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new WidgetInquiryCountBinding((FrameLayout) rootView, tvInquiryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
