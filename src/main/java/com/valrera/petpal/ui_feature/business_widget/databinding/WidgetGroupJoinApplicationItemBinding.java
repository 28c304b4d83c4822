/*
 * Binds the views of the widget_group_join_application_item layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and pass the new root to bind. bind resolves six child views by id in order and stops at
 * the first missing one. It reuses the root itself as cardRoot, so getRoot and cardRoot refer to
 * the same card.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetGroupJoinApplicationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView btnStatus;

  /**
   * Same object as rootView. The root card is cast rather than searched for by id.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final Space spaceButtons;

  @NonNull
  public final TextView tvName;

  private WidgetGroupJoinApplicationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnReject, @NonNull TextView btnStatus,
      @NonNull MaterialCardView cardRoot, @NonNull UserAvatarImage ivAvatar,
      @NonNull Space spaceButtons, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.btnStatus = btnStatus;
    this.cardRoot = cardRoot;
    this.ivAvatar = ivAvatar;
    this.spaceButtons = spaceButtons;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupJoinApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupJoinApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view itself. A non-null parent
    // still supplies layout params, and attachment happens manually below.
    View root = inflater.inflate(R$layout.widget_group_join_application_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupJoinApplicationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the missing id to the failure message
    // below.
    missingId: {
      id = R$id.btn_agree;
      TextView btnAgree = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAgree == null) {
        break missingId;
      }

      id = R$id.btn_reject;
      TextView btnReject = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReject == null) {
        break missingId;
      }

      id = R$id.btn_status;
      TextView btnStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnStatus == null) {
        break missingId;
      }

      // The root is used directly as the card. A root of any other type fails here with
      // ClassCastException instead of taking the missing-id path.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R$id.iv_avatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.space_buttons;
      Space spaceButtons = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (spaceButtons == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new WidgetGroupJoinApplicationItemBinding((MaterialCardView) rootView, btnAgree,
          btnReject, btnStatus, cardRoot, ivAvatar, spaceButtons, tvName);
    }
    // Names the first id whose lookup returned null. If fail returns normally, the method yields
    // null.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
