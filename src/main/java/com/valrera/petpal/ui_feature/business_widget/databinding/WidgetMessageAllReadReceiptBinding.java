/*
 * Wraps the root FrameLayout of widget_message_all_read_receipt, which has no child views
 * referenced here. Both inflate paths end in bind, which only checks for a null root and casts it.
 * The binding therefore validates nothing about the layout's contents.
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

import unnamed.EmptyIteratorThrower;

public final class WidgetMessageAllReadReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMessageAllReadReceiptBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageAllReadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageAllReadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_message_all_read_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageAllReadReceiptBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no child ids to resolve; a null root is
    // reported with the parameter name.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the root to be a FrameLayout, or a ClassCastException is thrown.
    return new WidgetMessageAllReadReceiptBinding((FrameLayout) rootView);
  }
}
