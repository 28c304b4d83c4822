/*
 * Gives typed access to the shareIcon and shareText children of
 * widget_video_more_vertical_count_button, under a LinearLayout root. inflate inflates the layout,
 * adds the root to the parent only when asked, and passes it to bind. bind looks up both ids in
 * order, leaves the labeled block at the first null, and otherwise returns the binding.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoMoreVerticalCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null.
   */
  private WidgetVideoMoreVerticalCountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareIcon, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVideoMoreVerticalCountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true; the inflate call never
   * attaches, and the root is added only by the addView below.
   */
  public static WidgetVideoMoreVerticalCountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_video_more_vertical_count_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of another type fails at the cast in the return once
   * both lookups succeed.
   */
  public static WidgetVideoMoreVerticalCountButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R$id.shareIcon;
      ImageView shareIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      // id is updated before this lookup, so a null shareText is reported by its own id and not by
      // shareIcon's.
      id = R$id.shareText;
      TextView shareText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (shareText == null) {
        break missingId;
      }

      return new WidgetVideoMoreVerticalCountButtonBinding((LinearLayout) rootView, shareIcon,
          shareText);
    }
    // Example: if shareIcon is absent, shareText is never looked up, and the message names
    // shareIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
