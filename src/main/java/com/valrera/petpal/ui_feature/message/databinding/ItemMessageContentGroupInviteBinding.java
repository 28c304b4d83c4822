/*
 * Wraps the item_message_content_group_invite layout: a LinearLayout root with a GroupAvatarImage
 * and two TextViews, exposed as fields. The inflate overloads build the layout and hand it to
 * bind. bind finds the three children by id and constructs the binding only when none is missing;
 * otherwise it reports the first missing id by name.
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

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentGroupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupAvatarImage ivGroupAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance and every field is a checked non-null
   * view.
   */
  private ItemMessageContentGroupInviteBinding(@NonNull LinearLayout rootView,
      @NonNull GroupAvatarImage ivGroupAvatar, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent only provides layout
    // params, and addView below needs it non-null whenever attaching is requested.
    View root = inflater.inflate(R.layout.item_message_content_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentGroupInviteBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // Each id is stored before its lookup so a break leaves the missing one in id. If
    // iv_group_avatar is absent, the block exits at the first check and tv_desc and tv_title are
    // never looked up.
    missingId: {
      id = R.id.iv_group_avatar;
      GroupAvatarImage ivGroupAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the bound root must be a LinearLayout.
      return new ItemMessageContentGroupInviteBinding((LinearLayout) rootView, ivGroupAvatar, tvDesc,
          tvTitle);
    }
    // The failing id's full resource name is appended to the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
