/*
 * Maps the group chat settings layout to typed references: a members list, action buttons,
 * toggles, avatar and edit icons, several row containers, and the name, description, tag and
 * member-title text. inflate turns R.layout.fragment_group_chat_setting into a root and passes it
 * to bind. bind looks up twenty-one child ids in alphabetical order of their fields, jumps to the
 * error path on the first null, and otherwise passes every view to the private constructor. The
 * root must be a ConstraintLayout and is stored twice, as rootView and root45. Every field is
 * final and set only in that constructor, so a binding never changes which views it refers to.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.WarningButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.FlagChip;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupChatSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in root45.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView blvGroupMembers;

  /**
   * btnDeleteAndQuit and btnDisbandGroup are both WarningButton views, each found under its own
   * id, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final WarningButton btnDeleteAndQuit;

  @NonNull
  public final WarningButton btnDisbandGroup;

  /**
   * btnDisturbFree and btnTopChat are both OpenCloseImageButton views, looked up under
   * btn_disturb_free and btn_top_chat.
   */
  @NonNull
  public final OpenCloseImageButton btnDisturbFree;

  @NonNull
  public final OpenCloseImageButton btnTopChat;

  @NonNull
  public final ImageView imgAllMembers;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final GroupAvatarImage ivGroupAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Typed as MaterialCardView rather than LinearLayout. bind casts the ll_group_management view to
   * this class, so the layout must declare a MaterialCardView or a subclass there.
   */
  @NonNull
  public final MaterialCardView llGroupManagement;

  @NonNull
  public final LinearLayout llGroupRules;

  /**
   * A MaterialToolbar despite its ll prefix; the cast in bind fixes this type.
   */
  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final LinearLayout llRelatedNotes;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShareInvitation;

  /**
   * A ConstraintLayout container found under ll_vip_upgrade_btn, distinct from the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llVipUpgradeBtn;

  /**
   * Not an id lookup: bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout root45;

  @NonNull
  public final TextView tvAllMembers;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed as FlagChip; the tv_group_tag view must be that class or a subclass for the cast in bind
   * to pass.
   */
  @NonNull
  public final FlagChip tvGroupTag;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentGroupChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView blvGroupMembers, @NonNull WarningButton btnDeleteAndQuit,
      @NonNull WarningButton btnDisbandGroup, @NonNull OpenCloseImageButton btnDisturbFree,
      @NonNull OpenCloseImageButton btnTopChat, @NonNull ImageView imgAllMembers,
      @NonNull ImageView ivEdit, @NonNull GroupAvatarImage ivGroupAvatar,
      @NonNull ImageView ivVipIcon, @NonNull MaterialCardView llGroupManagement,
      @NonNull LinearLayout llGroupRules, @NonNull MaterialToolbar llNav,
      @NonNull LinearLayout llRelatedNotes, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShareInvitation, @NonNull ConstraintLayout llVipUpgradeBtn,
      @NonNull ConstraintLayout root45, @NonNull TextView tvAllMembers,
      @NonNull TextView tvGroupDescription, @NonNull TextView tvGroupName,
      @NonNull FlagChip tvGroupTag, @NonNull TextView tvMemberTitle) {
    this.rootView = rootView;
    this.blvGroupMembers = blvGroupMembers;
    this.btnDeleteAndQuit = btnDeleteAndQuit;
    this.btnDisbandGroup = btnDisbandGroup;
    this.btnDisturbFree = btnDisturbFree;
    this.btnTopChat = btnTopChat;
    this.imgAllMembers = imgAllMembers;
    this.ivEdit = ivEdit;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivVipIcon = ivVipIcon;
    this.llGroupManagement = llGroupManagement;
    this.llGroupRules = llGroupRules;
    this.llNav = llNav;
    this.llRelatedNotes = llRelatedNotes;
    this.llReport = llReport;
    this.llShareInvitation = llShareInvitation;
    this.llVipUpgradeBtn = llVipUpgradeBtn;
    this.root45 = root45;
    this.tvAllMembers = tvAllMembers;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupName = tvGroupName;
    this.tvGroupTag = tvGroupTag;
    this.tvMemberTitle = tvMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. When attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  public static FragmentGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never parent, because inflate was told not to attach.
    return bind(root);
  }

  public static FragmentGroupChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failing id. A layout
    // missing several views reports only the first in this order; for example, missing both
    // iv_edit and tv_group_name reports iv_edit.
    missingId: {
      id = R.id.blv_group_members;
      BasicListView blvGroupMembers = (BasicListView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (blvGroupMembers == null) {
        break missingId;
      }

      id = R.id.btn_delete_and_quit;
      WarningButton btnDeleteAndQuit = (WarningButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnDeleteAndQuit == null) {
        break missingId;
      }

      id = R.id.btn_disband_group;
      WarningButton btnDisbandGroup = (WarningButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnDisbandGroup == null) {
        break missingId;
      }

      id = R.id.btn_disturb_free;
      OpenCloseImageButton btnDisturbFree = (OpenCloseImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnDisturbFree == null) {
        break missingId;
      }

      id = R.id.btn_top_chat;
      OpenCloseImageButton btnTopChat = (OpenCloseImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnTopChat == null) {
        break missingId;
      }

      id = R.id.img_all_members;
      ImageView imgAllMembers = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imgAllMembers == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      GroupAvatarImage ivGroupAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_management;
      MaterialCardView llGroupManagement = (MaterialCardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llGroupManagement == null) {
        break missingId;
      }

      id = R.id.ll_group_rules;
      LinearLayout llGroupRules = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llGroupRules == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_related_notes;
      LinearLayout llRelatedNotes = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llRelatedNotes == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share_invitation;
      LinearLayout llShareInvitation = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llShareInvitation == null) {
        break missingId;
      }

      id = R.id.ll_vip_upgrade_btn;
      ConstraintLayout llVipUpgradeBtn = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llVipUpgradeBtn == null) {
        break missingId;
      }

      // The root is cast between the ll_vip_upgrade_btn and tv_all_members lookups. A root that is
      // not a ConstraintLayout throws ClassCastException here, so the later lookups never run.
      ConstraintLayout root45 = (ConstraintLayout) rootView;

      id = R.id.tv_all_members;
      TextView tvAllMembers = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAllMembers == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_tag;
      FlagChip tvGroupTag = (FlagChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGroupTag == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMemberTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The root is cast again for
      // rootView, so rootView and root45 are the same object.
      return new FragmentGroupChatSettingBinding((ConstraintLayout) rootView, blvGroupMembers,
          btnDeleteAndQuit, btnDisbandGroup, btnDisturbFree, btnTopChat, imgAllMembers, ivEdit,
          ivGroupAvatar, ivVipIcon, llGroupManagement, llGroupRules, llNav, llRelatedNotes, llReport,
          llShareInvitation, llVipUpgradeBtn, root45, tvAllMembers, tvGroupDescription, tvGroupName,
          tvGroupTag, tvMemberTitle);
    }
    // getResourceName yields package:type/entry, so a missing ll_report produces a message ending
    // in id/ll_report.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Only reached if throwException returns normally, in which case the caller gets null.
    return null;
  }
}
