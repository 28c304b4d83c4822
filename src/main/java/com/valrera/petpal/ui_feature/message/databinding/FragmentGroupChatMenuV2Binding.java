/*
 * Exposes the views of R.layout.fragment_group_chat_menu_v2 as typed final fields: a LinearLayout
 * bg_layout and three HorizontalIconTextButton views under a ConstraintLayout root. inflate
 * creates the root and passes it to bind. bind checks bg_layout, btn_add_friend, btn_camera and
 * btn_create_group in that order and builds the binding only when every lookup is non-null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.HorizontalIconTextButton;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupChatMenuV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final HorizontalIconTextButton btnAddFriend;

  @NonNull
  public final HorizontalIconTextButton btnCamera;

  @NonNull
  public final HorizontalIconTextButton btnCreateGroup;

  private FragmentGroupChatMenuV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull HorizontalIconTextButton btnAddFriend,
      @NonNull HorizontalIconTextButton btnCamera,
      @NonNull HorizontalIconTextButton btnCreateGroup) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnAddFriend = btnAddFriend;
    this.btnCamera = btnCamera;
    this.btnCreateGroup = btnCreateGroup;
  }

  /**
   * Returns the root view that bind was given, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root carries no layout params from a container and is
   * attached nowhere.
   */
  public static FragmentGroupChatMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupChatMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is left to the check below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_chat_menu_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupChatMenuV2Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id left on the failing lookup. If btn_add_friend and
    // btn_camera were both missing, btn_add_friend would be reported.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_friend;
      HorizontalIconTextButton btnAddFriend = (HorizontalIconTextButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      HorizontalIconTextButton btnCamera = (HorizontalIconTextButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      HorizontalIconTextButton btnCreateGroup = (HorizontalIconTextButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnCreateGroup == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentGroupChatMenuV2Binding((ConstraintLayout) rootView, bgLayout, btnAddFriend,
          btnCamera, btnCreateGroup);
    }
    // getResourceName returns package:type/entry, so a missing bg_layout produces a message ending
    // in id/bg_layout.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Only reached if throwException returns normally, in which case the caller receives null.
    return null;
  }
}
