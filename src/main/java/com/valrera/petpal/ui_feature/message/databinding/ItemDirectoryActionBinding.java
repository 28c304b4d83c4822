/*
 * Binds the item_directory_action row, a LinearLayout holding a title, two bottom divider views
 * and a disturb-unread widget. inflate creates the row and passes it to bind. bind looks up the
 * four children by id in turn and reports the first one that is missing. A binding is built only
 * when all four are found.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.message.MessageDisturbUnreadWidget;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * getRoot returns the row's LinearLayout, which is the view an adapter would attach or recycle.
 */
public final class ItemDirectoryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomThickDivider;

  @NonNull
  public final MessageDisturbUnreadWidget widgetDisturbUnread;

  private ItemDirectoryActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewBottomDivider, @NonNull View viewBottomThickDivider,
      @NonNull MessageDisturbUnreadWidget widgetDisturbUnread) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomThickDivider = viewBottomThickDivider;
    this.widgetDisturbUnread = widgetDisturbUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so that root is the row itself. The parent
    // argument only supplies layout params unless attachToParent asks for addView, which then
    // needs a non-null parent.
    View root = inflater.inflate(R$layout.item_directory_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryActionBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, and the error path turns it
    // into a name.
    int id;
    missingId: {
      id = R$id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.viewBottomDivider;
      // The two dividers are kept as plain View, so they need no cast and any view class under
      // these ids is accepted.
      View viewBottomDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R$id.viewBottomThickDivider;
      View viewBottomThickDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewBottomThickDivider == null) {
        break missingId;
      }

      id = R$id.widget_disturb_unread;
      MessageDisturbUnreadWidget widgetDisturbUnread = (MessageDisturbUnreadWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetDisturbUnread == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // only after all four children were found.
      return new ItemDirectoryActionBinding((LinearLayout) rootView, tvTitle, viewBottomDivider,
          viewBottomThickDivider, widgetDisturbUnread);
    }
    // For example, if only widget_disturb_unread is absent, id is R$id.widget_disturb_unread and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
