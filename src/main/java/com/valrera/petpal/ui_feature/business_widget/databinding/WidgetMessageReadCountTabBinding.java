/*
 * Binds a read-count tab layout, a title text view and an indicator view under a LinearLayout
 * root, into a holder of direct references. inflate creates the tree from the layout resource and
 * hands it to bind. bind looks up tv_title and then view_indicator, and fails on the first one
 * that is not found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageReadCountTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under view_indicator binds, because bind does no cast
   * for it.
   */
  @NonNull
  public final View viewIndicator;

  private WidgetMessageReadCountTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageReadCountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageReadCountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which is what bind expects.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_message_read_count_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageReadCountTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewIndicator == null) {
        break missingId;
      }

      return new WidgetMessageReadCountTabBinding((LinearLayout) rootView, tvTitle, viewIndicator);
    }
    // Example: a tab layout without view_indicator reaches this point with id equal to
    // R.id.view_indicator, because tv_title was found first.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
