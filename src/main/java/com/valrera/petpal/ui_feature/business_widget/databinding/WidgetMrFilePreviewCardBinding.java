/*
 * Binds widget_mr_file_preview_card: a LinearLayout root with six required children. These are two
 * ImageViews (dagou and ivFilePreview), the FrameLayout flPreview, the LinearLayout llRepeatTip
 * and two TextViews. Both inflate overloads end in bind, which looks the children up by id one at
 * a time and constructs the binding only after all six are found. A missing child stops the
 * search, and its id is reported.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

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

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrFilePreviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dagou;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivFilePreview;

  @NonNull
  public final LinearLayout llRepeatTip;

  @NonNull
  public final TextView tvFileLabel;

  @NonNull
  public final TextView tvRepeatTip;

  private WidgetMrFilePreviewCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView dagou,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivFilePreview,
      @NonNull LinearLayout llRepeatTip, @NonNull TextView tvFileLabel,
      @NonNull TextView tvRepeatTip) {
    this.rootView = rootView;
    this.dagou = dagou;
    this.flPreview = flPreview;
    this.ivFilePreview = ivFilePreview;
    this.llRepeatTip = llRepeatTip;
    this.tvFileLabel = tvFileLabel;
    this.tvRepeatTip = tvRepeatTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMrFilePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMrFilePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so its result stays detached; when
    // a parent is given, its layout params shape the root before the optional addView.
    View root = inflater.inflate(R.layout.widget_mr_file_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMrFilePreviewCardBinding bind(@NonNull View rootView) {
    int id;
    // The order dagou, fl_preview, iv_file_preview, ll_repeat_tip, tv_file_label, tv_repeat_tip
    // decides which id is reported when more than one view is absent: the earliest in this
    // sequence wins.
    missingId: {
      id = R.id.dagou;
      ImageView dagou = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dagou == null) {
        break missingId;
      }

      // Each step overwrites id first, so after a break it still names the lookup that returned
      // null.
      id = R.id.fl_preview;
      FrameLayout flPreview = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      ImageView ivFilePreview = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFilePreview == null) {
        break missingId;
      }

      id = R.id.ll_repeat_tip;
      LinearLayout llRepeatTip = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llRepeatTip == null) {
        break missingId;
      }

      id = R.id.tv_file_label;
      TextView tvFileLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_repeat_tip;
      TextView tvRepeatTip = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRepeatTip == null) {
        break missingId;
      }

      // The constructor only stores references; the views stay part of the inflated tree under
      // rootView.
      return new WidgetMrFilePreviewCardBinding((LinearLayout) rootView, dagou, flPreview,
          ivFilePreview, llRepeatTip, tvFileLabel, tvRepeatTip);
    }
    // With iv_file_preview absent, for example, id equals R.id.iv_file_preview and the text ends
    // with that resource's full name.
    ExceptionThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
