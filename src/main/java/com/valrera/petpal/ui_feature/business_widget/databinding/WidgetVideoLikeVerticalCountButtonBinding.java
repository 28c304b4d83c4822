/*
 * Gives typed access to the two children of widget_video_like_vertical_count_button, countText and
 * likeIcon, under a LinearLayout root. inflate inflates the layout, attaches it to a parent only
 * when asked, and passes the root to bind. bind looks up both children in order and builds the
 * binding only when neither is null.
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

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoLikeVerticalCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ToggleIconView likeIcon;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private WidgetVideoLikeVerticalCountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ToggleIconView likeIcon) {
    this.rootView = rootView;
    this.countText = countText;
    this.likeIcon = likeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVideoLikeVerticalCountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it; the inflate call itself never attaches.
   */
  public static WidgetVideoLikeVerticalCountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_video_like_vertical_count_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast in the return fails after both
   * lookups.
   */
  public static WidgetVideoLikeVerticalCountButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R$id.countText;
      TextView countText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      // Reached only after countText was found; if likeIcon is null, id equals R$id.likeIcon when
      // the block is left.
      id = R$id.likeIcon;
      ToggleIconView likeIcon = (ToggleIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (likeIcon == null) {
        break missingId;
      }

      return new WidgetVideoLikeVerticalCountButtonBinding((LinearLayout) rootView, countText,
          likeIcon);
    }
    // Example: when countText is missing, likeIcon is never looked up, and the message names
    // countText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
