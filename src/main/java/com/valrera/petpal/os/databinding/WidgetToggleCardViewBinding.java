/*
 * Wraps the widget_toggle_card_view layout in a typed holder for its ConstraintLayout root, a
 * badge text view, an icon and a text view. Inflation through either inflate overload ends in
 * bind, which checks the three ids in order and throws on the first absent one.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;

import unnamed.MediaAuditUtilsKt;

public final class WidgetToggleCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  private WidgetToggleCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeView, @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToggleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToggleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean noOpSearchUserItemFlag) {
    // The flag, not the inflater, does the attaching; with it true, parent must not be null.
    View view = inflater.inflate(R.layout.widget_toggle_card_view, parent, false);
    if (noOpSearchUserItemFlag) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetToggleCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_view;
      TextView badgeView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // All three views were found; the root cast still requires the layout's top element to be a
      // ConstraintLayout.
      return new WidgetToggleCardViewBinding((ConstraintLayout) rootView, badgeView, iconView,
          textView);
    }
    // The name comes from the id left by the failed step, e.g. icon_view when badge_view was found
    // but icon_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
