/*
 * Gives typed access to the group chat menu layout: a ConstraintLayout root holding bg_layout and
 * two HorizontalIconTextButton views. inflate produces the root from
 * R.layout.fragment_group_chat_menu and delegates to bind. bind looks up the three ids in order
 * and stops at the first missing one.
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

public final class FragmentGroupChatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final HorizontalIconTextButton btnCamera;

  @NonNull
  public final HorizontalIconTextButton btnCreateGroup;

  private FragmentGroupChatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull HorizontalIconTextButton btnCamera,
      @NonNull HorizontalIconTextButton btnCreateGroup) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnCamera = btnCamera;
    this.btnCreateGroup = btnCreateGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  public static FragmentGroupChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupChatMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the lookup that failed. Falling through to the
    // return means all three views were found.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (bgLayout == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentGroupChatMenuBinding((ConstraintLayout) rootView, bgLayout, btnCamera,
          btnCreateGroup);
    }
    // The message carries the failing view's full resource name, for example one ending in
    // id/btn_camera when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
