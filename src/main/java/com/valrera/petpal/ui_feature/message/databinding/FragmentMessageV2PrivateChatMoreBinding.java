/*
 * Gives typed, final references to the views of the fragment_message_v2_private_chat_more layout,
 * so calling code reaches each child through a field instead of doing its own id lookups. Both
 * inflate overloads end in bind. bind looks up the 24 child views against the root in a fixed
 * order and hands them, with the root, to the private constructor. At the first lookup that comes
 * back null it stops and reports that view's resource name. A built binding holds no other state,
 * and its references never change.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserAvatarProfileInfoWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStateSwitchWidget;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageV2PrivateChatMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type fixes the root as a
   * FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final FollowUserButton btnFollow;

  @NonNull
  public final MaterialButton btnReloadUser;

  @NonNull
  public final MaterialButton btnSendMessage;

  @NonNull
  public final MaterialCardView cardBlack;

  @NonNull
  public final MaterialCardView cardDisturbAndPin;

  @NonNull
  public final MaterialCardView cardEditRemark;

  @NonNull
  public final MaterialCardView cardReport;

  @NonNull
  public final UserAvatarImage ivDeletedUserAvatar;

  @NonNull
  public final LinearLayout layoutContactAction;

  @NonNull
  public final LinearLayout layoutDeletedUser;

  @NonNull
  public final LinearLayout layoutUserLoadError;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llEditRemark;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvDeleteContact;

  @NonNull
  public final TextView tvUserLoadFailedDesc;

  @NonNull
  public final NetworkStateSwitchWidget widgetBlackSwitch;

  @NonNull
  public final NetworkStateSwitchWidget widgetDisturbSwitch;

  @NonNull
  public final NetworkStateSwitchWidget widgetPinedSwitch;

  @NonNull
  public final UserAvatarProfileInfoWidget widgetUserInfo;

  /**
   * Only bind calls this constructor, and bind passes each child only after a non-null check, so
   * every public view field of a finished binding holds a view.
   */
  private FragmentMessageV2PrivateChatMoreBinding(@NonNull FrameLayout rootView,
      @NonNull Space bottom, @NonNull MaterialButton btnAddContact,
      @NonNull FollowUserButton btnFollow, @NonNull MaterialButton btnReloadUser,
      @NonNull MaterialButton btnSendMessage, @NonNull MaterialCardView cardBlack,
      @NonNull MaterialCardView cardDisturbAndPin, @NonNull MaterialCardView cardEditRemark,
      @NonNull MaterialCardView cardReport, @NonNull UserAvatarImage ivDeletedUserAvatar,
      @NonNull LinearLayout layoutContactAction, @NonNull LinearLayout layoutDeletedUser,
      @NonNull LinearLayout layoutUserLoadError, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llEditRemark, @NonNull LinearLayout llReport,
      @NonNull MaterialToolbar toolbar, @NonNull Space top, @NonNull TextView tvDeleteContact,
      @NonNull TextView tvUserLoadFailedDesc, @NonNull NetworkStateSwitchWidget widgetBlackSwitch,
      @NonNull NetworkStateSwitchWidget widgetDisturbSwitch,
      @NonNull NetworkStateSwitchWidget widgetPinedSwitch,
      @NonNull UserAvatarProfileInfoWidget widgetUserInfo) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAddContact = btnAddContact;
    this.btnFollow = btnFollow;
    this.btnReloadUser = btnReloadUser;
    this.btnSendMessage = btnSendMessage;
    this.cardBlack = cardBlack;
    this.cardDisturbAndPin = cardDisturbAndPin;
    this.cardEditRemark = cardEditRemark;
    this.cardReport = cardReport;
    this.ivDeletedUserAvatar = ivDeletedUserAvatar;
    this.layoutContactAction = layoutContactAction;
    this.layoutDeletedUser = layoutDeletedUser;
    this.layoutUserLoadError = layoutUserLoadError;
    this.llBlack = llBlack;
    this.llEditRemark = llEditRemark;
    this.llReport = llReport;
    this.toolbar = toolbar;
    this.top = top;
    this.tvDeleteContact = tvDeleteContact;
    this.tvUserLoadFailedDesc = tvUserLoadFailedDesc;
    this.widgetBlackSwitch = widgetBlackSwitch;
    this.widgetDisturbSwitch = widgetDisturbSwitch;
    this.widgetPinedSwitch = widgetPinedSwitch;
    this.widgetUserInfo = widgetUserInfo;
  }

  /**
   * Returns the same FrameLayout object that bind received, on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree stays detached and its root gets no
   * layout params from any parent.
   */
  @NonNull
  public static FragmentMessageV2PrivateChatMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root's layout params must come from a real parent, such as a
   * container the fragment will be placed in.
   */
  @NonNull
  public static FragmentMessageV2PrivateChatMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, and bind
    // needs that root. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_message_v2_private_chat_more, parent, false);
    // Attaching happens here instead of inside LayoutInflater, so bind runs on the same root
    // whether or not the view was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id and builds the binding. A missing view ends the method on
   * the error path below instead of producing a binding with null fields.
   */
  @NonNull
  public static FragmentMessageV2PrivateChatMoreBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break leaves this labeled block and skips the return inside it. For example, if
    // btn_add_contact is absent, bottom is found, id is set to R.id.btn_add_contact, that lookup
    // gives null, and control jumps to the error path with id still naming btn_add_contact. The
    // ids after it are never tried.
    missingId: {
      id = R.id.bottom;
      // A null from findViewInChildren is the only failure this code tests for. The result is
      // assigned straight to the declared field type, with no separate type check here.
      Space bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      MaterialButton btnAddContact = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddContact == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its snake_case neighbours, so renaming it in the
      // layout XML also means changing it here.
      id = R.id.btnFollow;
      FollowUserButton btnFollow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_reload_user;
      MaterialButton btnReloadUser = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReloadUser == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      MaterialButton btnSendMessage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.card_black;
      MaterialCardView cardBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardBlack == null) {
        break missingId;
      }

      id = R.id.card_disturb_and_pin;
      MaterialCardView cardDisturbAndPin = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardDisturbAndPin == null) {
        break missingId;
      }

      id = R.id.card_edit_remark;
      MaterialCardView cardEditRemark = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardEditRemark == null) {
        break missingId;
      }

      id = R.id.card_report;
      MaterialCardView cardReport = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardReport == null) {
        break missingId;
      }

      id = R.id.iv_deleted_user_avatar;
      UserAvatarImage ivDeletedUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivDeletedUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_contact_action;
      LinearLayout layoutContactAction = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutContactAction == null) {
        break missingId;
      }

      id = R.id.layout_deleted_user;
      LinearLayout layoutDeletedUser = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutDeletedUser == null) {
        break missingId;
      }

      id = R.id.layout_user_load_error;
      LinearLayout layoutUserLoadError = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutUserLoadError == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_edit_remark;
      LinearLayout llEditRemark = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEditRemark == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_delete_contact;
      TextView tvDeleteContact = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDeleteContact == null) {
        break missingId;
      }

      id = R.id.tv_user_load_failed_desc;
      TextView tvUserLoadFailedDesc = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserLoadFailedDesc == null) {
        break missingId;
      }

      id = R.id.widget_black_switch;
      NetworkStateSwitchWidget widgetBlackSwitch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetBlackSwitch == null) {
        break missingId;
      }

      id = R.id.widget_disturb_switch;
      NetworkStateSwitchWidget widgetDisturbSwitch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.widget_pined_switch;
      NetworkStateSwitchWidget widgetPinedSwitch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetPinedSwitch == null) {
        break missingId;
      }

      id = R.id.widget_user_info;
      UserAvatarProfileInfoWidget widgetUserInfo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetUserInfo == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null. The cast requires the layout's root
      // element to be a FrameLayout, otherwise it throws ClassCastException.
      return new FragmentMessageV2PrivateChatMoreBinding((FrameLayout) rootView, bottom,
          btnAddContact, btnFollow, btnReloadUser, btnSendMessage, cardBlack, cardDisturbAndPin,
          cardEditRemark, cardReport, ivDeletedUserAvatar, layoutContactAction, layoutDeletedUser,
          layoutUserLoadError, llBlack, llEditRemark, llReport, toolbar, top, tvDeleteContact,
          tvUserLoadFailedDesc, widgetBlackSwitch, widgetDisturbSwitch, widgetPinedSwitch,
          widgetUserInfo);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows a
    // readable id such as one ending in id/btn_add_contact rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is the fixed prefix joined with that resource name, and it is passed to
    // EmptyIteratorThrower.throwException.
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Java needs a return here because, as far as the language can tell, a plain method call may
    // complete normally, unlike a throw statement.
    return null;
  }
}
