/*
 * Binds widget_teen_mode_agreement, a LinearLayout holding an AppCompatImageView and a text view.
 * inflate creates the tree and passes it on; bind finds cb_checked and then tv_content by ID,
 * wraps them with the root, and reports the first that is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetTeenModeAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatImageView, not a CheckBox, so it has no built-in checked state.
   */
  @NonNull
  public final AppCompatImageView cbChecked;

  @NonNull
  public final TextView tvContent;

  private WidgetTeenModeAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbChecked, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTeenModeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTeenModeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived LayoutParams; optional attachment follows.
    View root = inflater.inflate(R.layout.widget_teen_mode_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTeenModeAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_checked;
      // The view at cb_checked must be an AppCompatImageView or a subclass, otherwise the cast
      // throws.
      AppCompatImageView cbChecked =
          (AppCompatImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Reached only after cb_checked resolved; a null here makes tv_content the reported ID.
      TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new WidgetTeenModeAgreementBinding((LinearLayout) rootView, cbChecked, tvContent);
    }
    // getResourceName converts id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
