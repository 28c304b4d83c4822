/*
 * Binds the two views of the widget_home_loading_dialog layout, a LinearLayout root holding a
 * ProgressBar and a TextView. The inflate overloads inflate the layout unattached, optionally add
 * it to a parent, and call bind. bind looks up both children by id and reports the first one that
 * is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetHomeLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvLoadingText;

  private WidgetHomeLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R$layout.widget_home_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if loadingView resolves but tvLoadingText does not, the
    // message names tvLoadingText.
    missingId: {
      id = R$id.loadingView;
      ProgressBar loadingView = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R$id.tvLoadingText;
      TextView tvLoadingText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new WidgetHomeLoadingDialogBinding((LinearLayout) rootView, loadingView,
          tvLoadingText);
    }
    // Reached only by a break. If fail returns normally, null is returned.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
