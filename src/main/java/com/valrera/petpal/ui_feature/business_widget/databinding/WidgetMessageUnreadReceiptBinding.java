/*
 * Wraps the FrameLayout inflated from widget_message_unread_receipt and hands it out through the
 * ViewBinding interface; both inflate overloads lead into bind, which only checks and casts the
 * view, since no child views are bound.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.ExceptionThrower;

public final class WidgetMessageUnreadReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMessageUnreadReceiptBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageUnreadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageUnreadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent;
    // attaching happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_message_unread_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageUnreadReceiptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ExceptionThrower.throwError("rootView");
      return null;
    }

    // The cast assumes the root is a FrameLayout; any other view type fails here with a
    // ClassCastException.
    return new WidgetMessageUnreadReceiptBinding((FrameLayout) rootView);
  }
}
