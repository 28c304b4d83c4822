/*
 * Binds the disturb icon, unread-count text and unread dot of widget_message_disturb_unread.
 * Inflation requires a parent: the layout's views are added into it and the binding is built
 * against that parent, so getRoot returns the caller's container. bind can also be called on a
 * container that already holds these children. All three children must be found, or the first
 * missing one is reported by name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageDisturbUnreadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDisturb;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View vUnreadDot;

  private WidgetMessageDisturbUnreadBinding(@NonNull View rootView, @NonNull ImageView ivDisturb,
      @NonNull TextView tvUnreadCount, @NonNull View vUnreadDot) {
    this.rootView = rootView;
    this.ivDisturb = ivDisturb;
    this.tvUnreadCount = tvUnreadCount;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageDisturbUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to inflate into, so a null parent is reported by its
    // parameter name and no views are created.
    if (parent == null) {
      EmptyIteratorThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views directly to parent, changing the
    // parent's children before bind runs.
    inflater.inflate(R.layout.widget_message_disturb_unread, parent);
    // Binding against parent means lookups search the whole container; an older child of parent
    // with the same id may be matched instead of the one just added.
    return bind(parent);
  }

  @NonNull
  public static WidgetMessageDisturbUnreadBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_disturb, tv_unread_count, v_unread_dot. If the icon and count are found but the
    // dot is not, id equals R.id.v_unread_dot when the block is left.
    missingId: {
      id = R.id.iv_disturb;
      ImageView ivDisturb = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivDisturb == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.v_unread_dot;
      View vUnreadDot = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vUnreadDot == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast, so any container type is accepted.
      return new WidgetMessageDisturbUnreadBinding(rootView, ivDisturb, tvUnreadCount, vUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
