/*
 * Gives typed access to the location icon and location text inside widget_video_location, whose
 * root must be a LinearLayout. inflate inflates the layout with the parent only for layout params,
 * adds the root to the parent when asked, and then calls bind. bind looks up ivLocationIcon and
 * then tvLocationText, and returns a binding only when both exist.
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

public final class WidgetVideoLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final TextView tvLocationText;

  /**
   * Private, so instances are made only by bind, after both children were found non-null.
   */
  private WidgetVideoLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull TextView tvLocationText) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.tvLocationText = tvLocationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVideoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * for addView.
   */
  public static WidgetVideoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_video_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other type passes both lookups and then fails at the cast
   * in the return.
   */
  public static WidgetVideoLocationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R$id.ivLocationIcon;
      ImageView ivLocationIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivLocationIcon == null) {
        break missingId;
      }

      // If tvLocationText is null, id equals R$id.tvLocationText when control leaves the block, so
      // that is the id reported.
      id = R$id.tvLocationText;
      TextView tvLocationText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvLocationText == null) {
        break missingId;
      }

      return new WidgetVideoLocationBinding((LinearLayout) rootView, ivLocationIcon, tvLocationText);
    }
    // Example: with ivLocationIcon absent, the lookup of tvLocationText is skipped and the message
    // names ivLocationIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
