/*
 * Binds one tab of a main navigation bar: an unread badge widget, an icon and a label inside a
 * ConstraintLayout root. Inflation always goes through bind, which resolves the three children in
 * order and builds the binding only when each is present; otherwise it reports the first missing
 * id through the failure call.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.message.MessageDisturbUnreadWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetZchatMainNavigationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom unread badge class, so the lookup result is cast to it and the layout must
   * declare that class for badge_view.
   */
  @NonNull
  public final MessageDisturbUnreadWidget badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  private WidgetZchatMainNavigationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageDisturbUnreadWidget badgeView, @NonNull ImageView iconView,
      @NonNull TextView textView) {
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
  public static WidgetZchatMainNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetZchatMainNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the returned view is the tab's own ConstraintLayout
    // root rather than the parent.
    View root = inflater.inflate(R$layout.widget_zchat_main_navigation_tab, parent, false);
    // The parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetZchatMainNavigationTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The badge is checked first; if it is missing, the icon and text lookups are skipped and
      // the failure names badge_view.
      id = R$id.badge_view;
      MessageDisturbUnreadWidget badgeView =
          (MessageDisturbUnreadWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (badgeView == null) {
        break missingId;
      }

      id = R$id.icon_view;
      ImageView iconView = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R$id.text_view;
      TextView textView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails at this cast.
      return new WidgetZchatMainNavigationTabBinding((ConstraintLayout) rootView, badgeView,
          iconView, textView);
    }
    // id still holds whichever lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
