/*
 * Binds a vertical favorite count button, a LinearLayout root with a count text and a favorite
 * toggle icon, to typed fields. inflate creates the tree detached and adds it to a parent only
 * when asked. bind then finds the count text before the toggle, builds the binding only when both
 * exist, and reports the first missing one by resource name.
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

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoFavoriteVerticalCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ToggleIconView favoriteIcon;

  private WidgetVideoFavoriteVerticalCountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ToggleIconView favoriteIcon) {
    this.rootView = rootView;
    this.countText = countText;
    this.favoriteIcon = favoriteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoFavoriteVerticalCountButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoFavoriteVerticalCountButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent; layout params
    // come from parent when one is given.
    View root = inflater.inflate(R.layout.widget_video_favorite_vertical_count_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoFavoriteVerticalCountButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is countText then favoriteIcon, the reverse of the comment button's
    // icon-then-text order. With both missing, the message here names countText.
    missingId: {
      id = R.id.countText;
      TextView countText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ToggleIconView favoriteIcon = (ToggleIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (favoriteIcon == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted, and the cast follows both lookups.
      return new WidgetVideoFavoriteVerticalCountButtonBinding((LinearLayout) rootView, countText,
          favoriteIcon);
    }
    // With countText present and favoriteIcon missing, id is R.id.favoriteIcon at this point.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
