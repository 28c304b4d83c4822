/*
 * Inflates or binds the dialog_share layout and keeps typed references to its root and eighteen
 * views: eleven btn-prefixed buttons, downloadBtn, ivClose, two HorizontalScrollView rows, a
 * divider, a toolbar and the root repeated as cornerRoundLayout. Both inflate overloads build the
 * tree and hand it to bind, and bind alone calls the private constructor. bind makes seventeen id
 * lookups in a fixed alphabetical order and stops at the first one that returns null, sending that
 * id's resource name to EmptyIteratorThrower.fail. cornerRoundLayout is not looked up; it is the
 * root cast to CornerRoundLayout, so the layout's top element must be of that class. Each button
 * field has its own custom class, so a view of the wrong class under an id fails a cast in bind
 * rather than returning null.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.static_button.AddBlackUserListIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.CancelBlackUserListIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.CloseBlackButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.CopyLinkIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.DeleteIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.DownloadIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.EditIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.GenerateShareImageIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.MomentsIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.PermissionSettingsIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.PrivateMessageIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.ReportIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.WeChatFriendsIconButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Every field is final and filled by one constructor call that happens only after all seventeen
 * lookups have succeeded.
 */
public final class DialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cornerRoundLayout.
   */
  @NonNull
  private final CornerRoundLayout rootView;

  /**
   * This and the following btn fields each come from the id of the same name, checked in field
   * order inside bind.
   */
  @NonNull
  public final AddBlackUserListIconButton btnAddBlackUserList;

  @NonNull
  public final CancelBlackUserListIconButton btnCancelBlackUserList;

  @NonNull
  public final CopyLinkIconButton btnCopyLink;

  @NonNull
  public final DeleteIconButton btnDelete;

  @NonNull
  public final EditIconButton btnEdit;

  @NonNull
  public final GenerateShareImageIconButton btnGenerateShareImage;

  @NonNull
  public final MomentsIconButton btnMoments;

  @NonNull
  public final PermissionSettingsIconButton btnPermissionSettings;

  @NonNull
  public final PrivateMessageIconButton btnPrivateMessage;

  @NonNull
  public final ReportIconButton btnReport;

  @NonNull
  public final WeChatFriendsIconButton btnWeChatFriends;

  /**
   * Set from a cast of the root, not from a lookup, so it is always identical to rootView.
   */
  @NonNull
  public final CornerRoundLayout cornerRoundLayout;

  /**
   * Typed as plain View, so any view class under divider35 satisfies bind.
   */
  @NonNull
  public final View divider35;

  @NonNull
  public final DownloadIconButton downloadBtn;

  @NonNull
  public final CloseBlackButton ivClose;

  /**
   * Both rows share the HorizontalScrollView type, so the constructor cannot tell them apart by
   * type if arguments are swapped.
   */
  @NonNull
  public final HorizontalScrollView llFirstRow;

  @NonNull
  public final HorizontalScrollView llSecondRow;

  /**
   * Declared as the appcompat Toolbar, so a MaterialToolbar, which extends it, also passes the
   * assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order mirrors the field order; rootView and cornerRoundLayout share a type, as do
   * llFirstRow and llSecondRow, so a swap of either pair still compiles.
   */
  private DialogShareBinding(@NonNull CornerRoundLayout rootView,
      @NonNull AddBlackUserListIconButton btnAddBlackUserList,
      @NonNull CancelBlackUserListIconButton btnCancelBlackUserList,
      @NonNull CopyLinkIconButton btnCopyLink, @NonNull DeleteIconButton btnDelete,
      @NonNull EditIconButton btnEdit,
      @NonNull GenerateShareImageIconButton btnGenerateShareImage,
      @NonNull MomentsIconButton btnMoments,
      @NonNull PermissionSettingsIconButton btnPermissionSettings,
      @NonNull PrivateMessageIconButton btnPrivateMessage, @NonNull ReportIconButton btnReport,
      @NonNull WeChatFriendsIconButton btnWeChatFriends,
      @NonNull CornerRoundLayout cornerRoundLayout, @NonNull View divider35,
      @NonNull DownloadIconButton downloadBtn, @NonNull CloseBlackButton ivClose,
      @NonNull HorizontalScrollView llFirstRow, @NonNull HorizontalScrollView llSecondRow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddBlackUserList = btnAddBlackUserList;
    this.btnCancelBlackUserList = btnCancelBlackUserList;
    this.btnCopyLink = btnCopyLink;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnGenerateShareImage = btnGenerateShareImage;
    this.btnMoments = btnMoments;
    this.btnPermissionSettings = btnPermissionSettings;
    this.btnPrivateMessage = btnPrivateMessage;
    this.btnReport = btnReport;
    this.btnWeChatFriends = btnWeChatFriends;
    this.cornerRoundLayout = cornerRoundLayout;
    this.divider35 = divider35;
    this.downloadBtn = downloadBtn;
    this.ivClose = ivClose;
    this.llFirstRow = llFirstRow;
    this.llSecondRow = llSecondRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CornerRoundLayout getRoot() {
    // Returns the CornerRoundLayout root, the same object as cornerRoundLayout.
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, when given, supplies
    // layout params only.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Lookups follow this sequence, and the block exits at the first null, so views after a
      // missing one are never looked up.
      id = R.id.btnAddBlackUserList;
      // The implicit cast at the assignment rejects a view of another class under this id with
      // ClassCastException.
      AddBlackUserListIconButton btnAddBlackUserList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddBlackUserList == null) {
        break missingId;
      }

      id = R.id.btnCancelBlackUserList;
      CancelBlackUserListIconButton btnCancelBlackUserList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCancelBlackUserList == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      CopyLinkIconButton btnCopyLink = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      DeleteIconButton btnDelete = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      EditIconButton btnEdit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGenerateShareImage;
      GenerateShareImageIconButton btnGenerateShareImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnGenerateShareImage == null) {
        break missingId;
      }

      id = R.id.btnMoments;
      MomentsIconButton btnMoments = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnMoments == null) {
        break missingId;
      }

      id = R.id.btnPermissionSettings;
      PermissionSettingsIconButton btnPermissionSettings = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnPermissionSettings == null) {
        break missingId;
      }

      id = R.id.btnPrivateMessage;
      PrivateMessageIconButton btnPrivateMessage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnPrivateMessage == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ReportIconButton btnReport = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnWeChatFriends;
      WeChatFriendsIconButton btnWeChatFriends = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnWeChatFriends == null) {
        break missingId;
      }

      // The root is cast here, between the btn lookups and divider35; a root that is not a
      // CornerRoundLayout throws ClassCastException before divider35 is looked up.
      CornerRoundLayout cornerRoundLayout = (CornerRoundLayout) rootView;

      id = R.id.divider35;
      // Only a null result fails this step, since every view is a View.
      View divider35 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider35 == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      DownloadIconButton downloadBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      CloseBlackButton ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFirstRow;
      // The view under llFirstRow must be a HorizontalScrollView or a subclass of it.
      HorizontalScrollView llFirstRow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.llSecondRow;
      HorizontalScrollView llSecondRow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; once it succeeds, all required views are present.
      Toolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since the two same-typed pairs
      // would compile if swapped.
      return new DialogShareBinding((CornerRoundLayout) rootView, btnAddBlackUserList,
          btnCancelBlackUserList, btnCopyLink, btnDelete, btnEdit, btnGenerateShareImage, btnMoments,
          btnPermissionSettings, btnPrivateMessage, btnReport, btnWeChatFriends, cornerRoundLayout,
          divider35, downloadBtn, ivClose, llFirstRow, llSecondRow, toolbar);
    }
    // Reached only by a break, with id holding the failing lookup; for example, if btnReport is
    // missing, the nine buttons before it were found, btnWeChatFriends onward was never checked,
    // and the message names btnReport's package-qualified resource.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The caller receives null only if fail returns normally.
    return null;
  }
}
