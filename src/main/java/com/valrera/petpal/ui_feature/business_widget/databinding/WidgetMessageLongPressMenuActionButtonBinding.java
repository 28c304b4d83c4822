/*
 * Builds a holder with typed references to a menu action button layout: an icon and a text view
 * under a LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks
 * up the icon and then the text by id, builds the holder only if both are present, and otherwise
 * reports the id that was missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageLongPressMenuActionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  private WidgetMessageLongPressMenuActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageLongPressMenuActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageLongPressMenuActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root. Attaching happens
    // afterwards when attachToParent is true, on a parent that must not be null.
    View root = inflater.inflate(R.layout.widget_message_long_press_menu_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageLongPressMenuActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is missing, the break happens before tvText is looked up, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = (AppCompatTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new WidgetMessageLongPressMenuActionButtonBinding((LinearLayout) rootView, ivIcon,
          tvText);
    }
    // getResourceName gives the package:type/entry form of the id that the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
