/*
 * Binds the widget_message_content_max_width layout: a FrameLayout root and one inner FrameLayout,
 * flContentHost. Both inflate overloads produce the tree and call bind, which requires
 * fl_content_host to exist. The binding offers no behaviour beyond these two references; any
 * sizing or content handling is done by the code that uses flContentHost.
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
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageContentMaxWidthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentHost;

  private WidgetMessageContentMaxWidthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentHost) {
    this.rootView = rootView;
    this.flContentHost = flContentHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageContentMaxWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent, so the caller supplies attachment and layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageContentMaxWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below performs attachment
    // when requested.
    View root = inflater.inflate(R.layout.widget_message_content_max_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageContentMaxWidthBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: a null fl_content_host jumps to the
    // error path, otherwise the binding is returned.
    missingId: {
      id = R.id.fl_content_host;
      FrameLayout flContentHost = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (flContentHost == null) {
        break missingId;
      }

      // Both the root and the host are cast to FrameLayout, so the layout must declare both with
      // that type.
      return new WidgetMessageContentMaxWidthBinding((FrameLayout) rootView, flContentHost);
    }
    // The error names fl_content_host, the only id this bind can fail on; the return null below
    // satisfies Java's rule that this path return a value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
