/*
 * Binds the text content layout, one TextView under a FrameLayout root, into a holder. inflate
 * turns the layout resource into views and calls bind. bind returns the holder when
 * tv_content_text is present and otherwise reports that id as missing.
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

public final class WidgetMessageTextContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentText;

  private WidgetMessageTextContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentText) {
    this.rootView = rootView;
    this.tvContentText = tvContentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. Attaching to parent is a separate
    // addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_message_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_text;
      // If the view under tv_content_text is not a TextView, the cast throws ClassCastException
      // instead of falling through to the missing-id message.
      TextView tvContentText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContentText == null) {
        break missingId;
      }

      return new WidgetMessageTextContentBinding((FrameLayout) rootView, tvContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
