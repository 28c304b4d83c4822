/*
 * Binds the views of the widget_huanxin_connection_status layout, which is merged into a
 * caller-supplied parent that then serves as the binding root. inflate adds the layout content to
 * the parent and passes that parent to bind. bind resolves three children by id in order and stops
 * at the first one missing, naming its id in the failure message.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetHuanxinConnectionStatusBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When created via inflate this is the caller's parent, not a view
   * produced by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvText;

  private WidgetHuanxinConnectionStatusBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar pbLoading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.pbLoading = pbLoading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHuanxinConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the non-null annotation. The hook receives the parameter name and, if it
    // returns, null is returned without inflating anything.
    if (parent == null) {
      EmptyIteratorThrower.fail("parent");
      return null;
    }
    // The two-argument form attaches the content to parent, which is why bind is given parent
    // rather than the inflater's return value.
    inflater.inflate(R$layout.widget_huanxin_connection_status, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHuanxinConnectionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the failure path can report the id that was not found.
    missingId: {
      id = R$id.container;
      LinearLayout container = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R$id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new WidgetHuanxinConnectionStatusBinding(rootView, container, pbLoading, tvText);
    }
    // Only a break reaches this point. If fail returns normally, the method yields null.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
