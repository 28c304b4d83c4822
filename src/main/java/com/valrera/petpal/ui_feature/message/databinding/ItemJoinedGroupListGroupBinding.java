/*
 * Builds and binds item_joined_group_list_group, a FrameLayout row with a group avatar, title and
 * subtitle TextViews and a bottom divider. inflate creates the tree and passes it to bind, which
 * looks up the four children by id in a fixed order and keeps them as final fields. When a lookup
 * returns null, bind builds no binding and passes the missing id's resource name to
 * throwNullPointer instead. This layout's ids are camelCase, so R.id.ivAvatar matches the field
 * name exactly.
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

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemJoinedGroupListGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GroupAvatarImage ivAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Called only from bind after all four lookups succeeded, so every field is non-null.
   */
  private ItemJoinedGroupListGroupBinding(@NonNull FrameLayout rootView,
      @NonNull GroupAvatarImage ivAvatar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewBottomDivider) {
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
  public static ItemJoinedGroupListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedGroupListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides inflation here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_joined_group_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedGroupListGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Order matters for the message: id holds the step that failed, so a missing tvSubtitle is
    // reported even if tvTitle and viewBottomDivider are also absent, since those are never
    // searched.
    missingId: {
      id = R.id.ivAvatar;
      GroupAvatarImage ivAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so no cast is applied and a view of any type with
      // this id is accepted.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after every child was found.
      return new ItemJoinedGroupListGroupBinding((FrameLayout) rootView, ivAvatar, tvSubtitle,
          tvTitle, viewBottomDivider);
    }
    // Resolves the failed id to its package:id/name form, e.g. ending in id/viewBottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
