/*
 * Binds the item_directory_selectable_user row: an avatar, a choose icon, title and subtitle texts
 * and a bottom divider inside a FrameLayout. inflate builds the row and delegates to bind. bind
 * looks up the five children in a fixed order and reports the first id that yields null. The row
 * matches ItemDirectoryUserBinding except for the extra ivChoose view.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.SceneIconView;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * All fields are set once by the private constructor, which bind calls only after every child has
 * been found.
 */
public final class ItemDirectorySelectableUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final SceneIconView ivChoose;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  private ItemDirectorySelectableUserBinding(@NonNull FrameLayout rootView,
      @NonNull UserAvatarImage ivAvatar, @NonNull SceneIconView ivChoose,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChoose = ivChoose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectorySelectableUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectorySelectableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so that root is its own FrameLayout. It is added
    // to parent only on request, and then parent must be non-null.
    View root = inflater.inflate(R$layout.item_directory_selectable_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectorySelectableUserBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R$id.ivAvatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.ivChoose;
      // If ivAvatar is found but ivChoose is not, the block exits here with id equal to
      // R$id.ivChoose, and tvSubtitle, tvTitle and the divider are never looked up.
      SceneIconView ivChoose = (SceneIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivChoose == null) {
        break missingId;
      }

      id = R$id.tvSubtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.viewBottomDivider;
      // The divider is kept as a plain View, so no cast is made and any view type under this id
      // passes.
      View viewBottomDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens last, so a root of another type throws
      // ClassCastException after the lookups succeed.
      return new ItemDirectorySelectableUserBinding((FrameLayout) rootView, ivAvatar, ivChoose,
          tvSubtitle, tvTitle, viewBottomDivider);
    }
    // getResourceName expands the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
