/*
 * Binds the group management layout to typed fields: the toolbar, the two toggle buttons, the
 * card, the join rows, a divider and two spacers. Its LinearLayout root is also exposed as
 * rootManagement. Callers use inflate, which inflates the layout and passes its root to bind, or
 * call bind on a root they already inflated. bind looks up eleven child ids in a fixed order and
 * stops at the first lookup that returns null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final OpenCloseImageButton btnAllStopTalk;

  @NonNull
  public final OpenCloseImageButton btnForbidPrivateChat;

  @NonNull
  public final MaterialCardView cardContent;

  /**
   * Typed as plain View, so any view class may carry this id without a cast failing in bind.
   */
  @NonNull
  public final View dividerForbidPrivateChat;

  @NonNull
  public final LinearLayout llForbidPrivateChat;

  @NonNull
  public final LinearLayout llJoinApplication;

  @NonNull
  public final LinearLayout llJoinType;

  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final LinearLayout rootManagement;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvJoinType;

  private FragmentGroupManagementBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull OpenCloseImageButton btnAllStopTalk, @NonNull OpenCloseImageButton btnForbidPrivateChat,
      @NonNull MaterialCardView cardContent, @NonNull View dividerForbidPrivateChat,
      @NonNull LinearLayout llForbidPrivateChat, @NonNull LinearLayout llJoinApplication,
      @NonNull LinearLayout llJoinType, @NonNull MaterialToolbar llNav,
      @NonNull LinearLayout rootManagement, @NonNull Space top, @NonNull TextView tvJoinType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAllStopTalk = btnAllStopTalk;
    this.btnForbidPrivateChat = btnForbidPrivateChat;
    this.cardContent = cardContent;
    this.dividerForbidPrivateChat = dividerForbidPrivateChat;
    this.llForbidPrivateChat = llForbidPrivateChat;
    this.llJoinApplication = llJoinApplication;
    this.llJoinType = llJoinType;
    this.llNav = llNav;
    this.rootManagement = rootManagement;
    this.top = top;
    this.tvJoinType = tvJoinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent passed on is null, so the inflated root gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching stays under attachToParent. When that flag is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupManagementBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure message after the labeled block names the id
    // whose lookup gave null.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_all_stop_talk;
      OpenCloseImageButton btnAllStopTalk = (OpenCloseImageButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAllStopTalk == null) {
        break missingId;
      }

      id = R.id.btn_forbid_private_chat;
      OpenCloseImageButton btnForbidPrivateChat = (OpenCloseImageButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnForbidPrivateChat == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.divider_forbid_private_chat;
      // There is no cast, which matches the field's View type; the null check still makes the view
      // required.
      View dividerForbidPrivateChat = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerForbidPrivateChat == null) {
        break missingId;
      }

      id = R.id.ll_forbid_private_chat;
      LinearLayout llForbidPrivateChat = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llForbidPrivateChat == null) {
        break missingId;
      }

      id = R.id.ll_join_application;
      LinearLayout llJoinApplication = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llJoinApplication == null) {
        break missingId;
      }

      id = R.id.ll_join_type;
      LinearLayout llJoinType = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llJoinType == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // The root itself serves as rootManagement, so no lookup and no id assignment happen for it.
      // If a later lookup fails, id already holds that later id, such as R.id.top.
      LinearLayout rootManagement = (LinearLayout) rootView;

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_join_type;
      TextView tvJoinType = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvJoinType == null) {
        break missingId;
      }

      // All eleven lookups succeeded. rootView goes in twice, once as the root and once as
      // rootManagement, and the cast needs the layout's top view to be a LinearLayout.
      return new FragmentGroupManagementBinding((LinearLayout) rootView, bottom, btnAllStopTalk,
          btnForbidPrivateChat, cardContent, dividerForbidPrivateChat, llForbidPrivateChat,
          llJoinApplication, llJoinType, llNav, rootManagement, top, tvJoinType);
    }
    // Reached by any break. For example, if every lookup through ll_nav succeeds and tv_join_type
    // returns null, id still holds R.id.tv_join_type and the message names it.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
