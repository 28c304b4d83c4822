/*
 * Binds the views of the fragment_group_chat_v2_setting layout to typed final fields, so callers
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It builds the object only when every
 * lookup returned non-null; otherwise it passes a message naming the first missing resource to
 * EmptyIteratorThrower.fail. The constructor is private, so bind is the only place instances are
 * created.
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

/**
 * Every public field is final and set once in the private constructor, so a binding keeps pointing
 * at the views of the tree it was built from; a new view tree needs a fresh inflate or bind.
 */
public final class FragmentGroupChatV2SettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as root45, because bind passes the cast rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView blvGroupMembers;

  @NonNull
  public final WarningButton btnDeleteAndQuit;

  @NonNull
  public final WarningButton btnDisbandGroup;

  @NonNull
  public final OpenCloseImageButton btnDisturbFree;

  @NonNull
  public final OpenCloseImageButton btnTopChat;

  @NonNull
  public final MaterialCardView cardGroupManagement;

  @NonNull
  public final View dividerGroupAnnouncement;

  @NonNull
  public final ImageView imgAllMembers;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final GroupAvatarImage ivGroupAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llGroupAnnouncement;

  @NonNull
  public final LinearLayout llGroupManagement;

  @NonNull
  public final LinearLayout llGroupRules;

  /**
   * Typed as a MaterialToolbar, not a LinearLayout like the other ll fields, so the layout's
   * ll_nav view must be a toolbar or its subclass.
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
   * Typed as a ConstraintLayout, so the ll_vip_upgrade_btn view must be one.
   */
  @NonNull
  public final ConstraintLayout llVipUpgradeBtn;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it aliases rootView.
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
   * Typed as a FlagChip rather than a TextView, matching the type bind assigns from the ll lookup
   * of tv_group_tag.
   */
  @NonNull
  public final FlagChip tvGroupTag;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final View viewGroupManagementRedDot;

  /**
   * Only stores references and neither checks nor touches the views; it relies on bind having
   * already rejected every null.
   */
  private FragmentGroupChatV2SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView blvGroupMembers, @NonNull WarningButton btnDeleteAndQuit,
      @NonNull WarningButton btnDisbandGroup, @NonNull OpenCloseImageButton btnDisturbFree,
      @NonNull OpenCloseImageButton btnTopChat, @NonNull MaterialCardView cardGroupManagement,
      @NonNull View dividerGroupAnnouncement, @NonNull ImageView imgAllMembers,
      @NonNull ImageView ivEdit, @NonNull GroupAvatarImage ivGroupAvatar,
      @NonNull ImageView ivVipIcon, @NonNull LinearLayout llGroupAnnouncement,
      @NonNull LinearLayout llGroupManagement, @NonNull LinearLayout llGroupRules,
      @NonNull MaterialToolbar llNav, @NonNull LinearLayout llRelatedNotes,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShareInvitation,
      @NonNull ConstraintLayout llVipUpgradeBtn, @NonNull ConstraintLayout root45,
      @NonNull TextView tvAllMembers, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvGroupName, @NonNull FlagChip tvGroupTag,
      @NonNull TextView tvMemberTitle, @NonNull View viewGroupManagementRedDot) {
    this.rootView = rootView;
    this.blvGroupMembers = blvGroupMembers;
    this.btnDeleteAndQuit = btnDeleteAndQuit;
    this.btnDisbandGroup = btnDisbandGroup;
    this.btnDisturbFree = btnDisturbFree;
    this.btnTopChat = btnTopChat;
    this.cardGroupManagement = cardGroupManagement;
    this.dividerGroupAnnouncement = dividerGroupAnnouncement;
    this.imgAllMembers = imgAllMembers;
    this.ivEdit = ivEdit;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivVipIcon = ivVipIcon;
    this.llGroupAnnouncement = llGroupAnnouncement;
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
    this.viewGroupManagementRedDot = viewGroupManagementRedDot;
  }

  /**
   * Returns the view handed to bind; after inflate this is the layout's top element, never the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentGroupChatV2SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to the inflater so the root gets LayoutParams suited to that
   * container, while attaching is done separately so bind receives the layout root. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentGroupChatV2SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which is what
    // bind must search below.
    View root = inflater.inflate(R.layout.fragment_group_chat_v2_setting, parent, false);
    // Adding after inflation gives the same tree as attaching during inflation, but keeps hold of
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which holds every id below; nothing
   * is inflated or changed here.
   */
  @NonNull
  public static FragmentGroupChatV2SettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports exactly that view. The lookup order therefore decides which id is
    // named when several are missing: with both tv_group_name and tv_group_tag absent,
    // tv_group_name is reported.
    missingId: {
      id = R.id.blv_group_members;
      // The helper gets the id and the root; a null result is treated as the view being absent
      // from this tree.
      BasicListView blvGroupMembers = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (blvGroupMembers == null) {
        break missingId;
      }

      id = R.id.btn_delete_and_quit;
      WarningButton btnDeleteAndQuit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDeleteAndQuit == null) {
        break missingId;
      }

      id = R.id.btn_disband_group;
      WarningButton btnDisbandGroup = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDisbandGroup == null) {
        break missingId;
      }

      id = R.id.btn_disturb_free;
      OpenCloseImageButton btnDisturbFree = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDisturbFree == null) {
        break missingId;
      }

      id = R.id.btn_top_chat;
      OpenCloseImageButton btnTopChat = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnTopChat == null) {
        break missingId;
      }

      id = R.id.card_group_management;
      MaterialCardView cardGroupManagement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardGroupManagement == null) {
        break missingId;
      }

      id = R.id.divider_group_announcement;
      View dividerGroupAnnouncement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.img_all_members;
      ImageView imgAllMembers = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgAllMembers == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      GroupAvatarImage ivGroupAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_announcement;
      LinearLayout llGroupAnnouncement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_group_management;
      LinearLayout llGroupManagement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGroupManagement == null) {
        break missingId;
      }

      id = R.id.ll_group_rules;
      LinearLayout llGroupRules = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGroupRules == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_related_notes;
      LinearLayout llRelatedNotes = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llRelatedNotes == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share_invitation;
      LinearLayout llShareInvitation = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llShareInvitation == null) {
        break missingId;
      }

      id = R.id.ll_vip_upgrade_btn;
      ConstraintLayout llVipUpgradeBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVipUpgradeBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type fails here with
      // ClassCastException, after all earlier lookups have already run.
      ConstraintLayout root45 = (ConstraintLayout) rootView;

      id = R.id.tv_all_members;
      TextView tvAllMembers = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAllMembers == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_tag;
      FlagChip tvGroupTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupTag == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.view_group_management_red_dot;
      View viewGroupManagementRedDot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewGroupManagementRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast root is passed both as
      // rootView and as root45.
      return new FragmentGroupChatV2SettingBinding((ConstraintLayout) rootView, blvGroupMembers,
          btnDeleteAndQuit, btnDisbandGroup, btnDisturbFree, btnTopChat, cardGroupManagement,
          dividerGroupAnnouncement, imgAllMembers, ivEdit, ivGroupAvatar, ivVipIcon,
          llGroupAnnouncement, llGroupManagement, llGroupRules, llNav, llRelatedNotes, llReport,
          llShareInvitation, llVipUpgradeBtn, root45, tvAllMembers, tvGroupDescription, tvGroupName,
          tvGroupTag, tvMemberTitle, viewGroupManagementRedDot);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, in which case the caller gets null instead of a
    // binding.
    return null;
  }
}
