/*
 * Binds the widget_item_forward_conversation_item layout, a LinearLayout row holding an avatar, a
 * title text view and a divider. inflate creates the tree without attaching, optionally adds it to
 * the parent, and hands it to bind, which resolves the three children in order before building the
 * object.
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
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetItemForwardConversationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private WidgetItemForwardConversationItemBinding(@NonNull LinearLayout rootView,
      @NonNull UserAvatarImage ivAvatar, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemForwardConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemForwardConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_forward_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemForwardConversationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run avatar, title, divider; the first one absent is the one named in the error.
      id = R.id.iv_avatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Returned as is without a cast, so any view type under v_divider is accepted; only its
      // absence fails.
      View vDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even though all three children were found.
      return new WidgetItemForwardConversationItemBinding((LinearLayout) rootView, ivAvatar, tvTitle,
          vDivider);
    }
    // The root's resources resolve the numeric ID to its name, so the message identifies the child
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
