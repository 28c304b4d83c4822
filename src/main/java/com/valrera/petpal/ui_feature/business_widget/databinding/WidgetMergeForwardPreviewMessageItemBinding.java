/*
 * Binds the views of one message row in the widget_merge_forward_preview_message_item layout: two
 * FrameLayout containers, an avatar, name and time texts, and a divider. Inflation always goes
 * through bind. bind checks the six children one after another and returns a binding only when all
 * exist, so every public field is non-null once construction succeeds. Callers that fill the two
 * containers rely on this binding only for the container references; what is placed inside them is
 * decided elsewhere.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMergeForwardPreviewMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flQuoteContainer;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  private WidgetMergeForwardPreviewMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull FrameLayout flQuoteContainer,
      @NonNull UserAvatarImage ivAvatar, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.flQuoteContainer = flQuoteContainer;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMergeForwardPreviewMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller is responsible for adding getRoot() to a list or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMergeForwardPreviewMessageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root manually keeps the returned
    // root equal to the inflated LinearLayout; the two-argument inflater form would return the
    // parent instead.
    View root = inflater.inflate(R.layout.widget_merge_forward_preview_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMergeForwardPreviewMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in declaration order: fl_content_container, fl_quote_container, iv_avatar,
    // tv_name, tv_time, v_divider. id tracks the current one, so if the first four resolve and
    // tv_time is absent, the error names tv_time and v_divider is never searched.
    missingId: {
      id = R.id.fl_content_container;
      // Both containers are cast to FrameLayout, so the layout must declare them with that exact
      // type or a subclass.
      FrameLayout flContentContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_quote_container;
      FrameLayout flQuoteContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (flQuoteContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root itself must be a
      // LinearLayout or this cast throws.
      return new WidgetMergeForwardPreviewMessageItemBinding((LinearLayout) rootView,
          flContentContainer, flQuoteContainer, ivAvatar, tvName, tvTime, vDivider);
    }
    // Builds the error text from the resource name of whichever id caused the break; the return
    // statement below only satisfies Java's requirement that this path return a value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
