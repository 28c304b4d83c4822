/*
 * Gives typed access to the avatar, title and divider of the
 * widget_merge_forward_conversation_item layout. The inflate overloads create the tree and
 * delegate to bind, which looks up the three children in a fixed order and builds the binding only
 * if every one is present. A missing child is reported by its resource name through
 * EmptyIteratorThrower.throwNullPointer instead of yielding a partially filled binding.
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

public final class WidgetMergeForwardConversationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private WidgetMergeForwardConversationItemBinding(@NonNull LinearLayout rootView,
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
  public static WidgetMergeForwardConversationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMergeForwardConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_merge_forward_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMergeForwardConversationItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_avatar, tv_title, v_divider; the first null breaks out with id still
    // holding that view's id, so if only v_divider is absent the message names v_divider.
    missingId: {
      id = R.id.iv_avatar;
      // The cast expects the layout to declare this view as UserAvatarImage; a different view type
      // under the same id raises ClassCastException here rather than a missing-view error.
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
      View vDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new WidgetMergeForwardConversationItemBinding((LinearLayout) rootView, ivAvatar,
          tvTitle, vDivider);
    }
    // Only the first missing id is reported, because the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
