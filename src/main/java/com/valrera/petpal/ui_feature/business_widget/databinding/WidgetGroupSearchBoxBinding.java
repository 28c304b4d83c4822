/*
 * Binds the views of the widget_group_search_box layout, whose root is a LinearLayout that is also
 * exposed as outLayout. The inflate overloads inflate the layout unattached, add it to a parent on
 * request, and pass the root to bind. bind resolves the three views it must look up by id, in
 * order, and stops at the first one that is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class WidgetGroupSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final ImageView iconSearch;

  /**
   * Same object as rootView. It is obtained by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final TextView textHint;

  private WidgetGroupSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout centerLayout, @NonNull ImageView iconSearch,
      @NonNull LinearLayout outLayout, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.iconSearch = iconSearch;
    this.outLayout = outLayout;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent relies on parent being non-null for the
    // addView call.
    View root = inflater.inflate(R$layout.widget_group_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the lookup that failed.
    missingId: {
      id = R$id.centerLayout;
      FrameLayout centerLayout = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (centerLayout == null) {
        break missingId;
      }

      id = R$id.iconSearch;
      ImageView iconSearch = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (iconSearch == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds iconSearch. A non-LinearLayout root throws
      // ClassCastException instead of breaking.
      LinearLayout outLayout = (LinearLayout) rootView;

      id = R$id.textHint;
      TextView textHint = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textHint == null) {
        break missingId;
      }

      return new WidgetGroupSearchBoxBinding((LinearLayout) rootView, centerLayout, iconSearch,
          outLayout, textHint);
    }
    // Names the first unresolved id. If fail returns, the method yields null.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
