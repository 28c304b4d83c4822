/*
 * Binds the item_directory_user row, a FrameLayout with an avatar, title and subtitle texts and a
 * bottom divider. inflate builds the row and hands it to bind. bind resolves the four children in
 * order and, at the first null, reports that id by resource name. A binding is built only when all
 * four exist.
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
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * getRoot returns the FrameLayout row that was passed to bind.
 */
public final class ItemDirectoryUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  private ItemDirectoryUserBinding(@NonNull FrameLayout rootView, @NonNull UserAvatarImage ivAvatar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
  public static ItemDirectoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the row itself. When attachToParent is true, the
    // row is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R$layout.item_directory_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryUserBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so the error path after the block always names the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R$id.ivAvatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      // For example, with ivAvatar present but tvSubtitle absent, id is R$id.tvSubtitle at the
      // break and the two later lookups are skipped.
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
      View viewBottomDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is not checked against the missing-view path, so a root
      // of another type throws ClassCastException here.
      return new ItemDirectoryUserBinding((FrameLayout) rootView, ivAvatar, tvSubtitle, tvTitle,
          viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
