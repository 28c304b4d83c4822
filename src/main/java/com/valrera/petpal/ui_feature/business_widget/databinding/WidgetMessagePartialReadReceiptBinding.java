/*
 * Binds the partial read receipt layout, a single count text view under a FrameLayout root, into a
 * holder. inflate creates the view from the layout resource and calls bind. bind either wraps the
 * root and its tv_count child or, when that child is absent, reports tv_count as the missing id.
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

public final class WidgetMessagePartialReadReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  private WidgetMessagePartialReadReceiptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessagePartialReadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessagePartialReadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root itself. A parent, if given, supplies
    // layout params and only receives the view through the addView step when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_message_partial_read_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessagePartialReadReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws ClassCastException.
      return new WidgetMessagePartialReadReceiptBinding((FrameLayout) rootView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
