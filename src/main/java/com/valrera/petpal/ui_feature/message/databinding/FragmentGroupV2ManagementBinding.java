/*
 * Binds the group management layout to twenty typed view fields plus the root. inflate builds the
 * tree from R.layout.fragment_group_v2_management, and bind resolves nineteen children by id, one
 * after another. One field, rootManagement, is taken from the root itself. Only when every lookup
 * is non-null does bind pass all the views, in a fixed positional order, to the private
 * constructor. The first missing id stops the process, and its resource name is placed in the
 * message given to EmptyIteratorThrower.throwNpe.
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

import com.valrera.petpal.ui_feature.business_widget.loading.CircularSmallLoadingView;
import com.valrera.petpal.ui_feature.business_widget.message.MessageDisturbUnreadWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStateSwitchWidget;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupV2ManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final MaterialCardView cardForbidGroupAddFriend;

  @NonNull
  public final MaterialCardView cardGroupAddFriend;

  @NonNull
  public final MaterialCardView cardGroupMessageFilter;

  /**
   * This field is typed as a plain View, and bind applies no cast to it, so the layout may use any
   * view class under this id.
   */
  @NonNull
  public final View dividerForbidPrivateChat;

  @NonNull
  public final LinearLayout llForbidGroupAddFriend;

  @NonNull
  public final LinearLayout llForbidPrivateChat;

  @NonNull
  public final LinearLayout llGroupMessageFilter;

  @NonNull
  public final LinearLayout llJoinApplication;

  @NonNull
  public final LinearLayout llJoinType;

  @NonNull
  public final MaterialToolbar llNav;

  /**
   * This is the same object as rootView; bind takes it from the root by a cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootManagement;

  @NonNull
  public final Space top;

  /**
   * This field holds a MessageDisturbUnreadWidget, not a TextView. bind casts the view found under
   * R.id.tv_join_application_badge to that type, so callers use that widget's API.
   */
  @NonNull
  public final MessageDisturbUnreadWidget tvJoinApplicationBadge;

  @NonNull
  public final TextView tvJoinType;

  @NonNull
  public final CircularSmallLoadingView viewJoinTypeLoading;

  /**
   * Three fields share the NetworkStateSwitchWidget type and are told apart only by the ids bind
   * uses to find them.
   */
  @NonNull
  public final NetworkStateSwitchWidget widgetAllStopTalkSwitch;

  @NonNull
  public final NetworkStateSwitchWidget widgetForbidGroupAddFriendSwitch;

  @NonNull
  public final NetworkStateSwitchWidget widgetForbidPrivateChatSwitch;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as the four
   * MaterialCardView and five LinearLayout arguments, so swapping two positions here or in bind
   * would still compile but would store the wrong view in a field.
   */
  private FragmentGroupV2ManagementBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull MaterialCardView cardContent, @NonNull MaterialCardView cardForbidGroupAddFriend,
      @NonNull MaterialCardView cardGroupAddFriend,
      @NonNull MaterialCardView cardGroupMessageFilter, @NonNull View dividerForbidPrivateChat,
      @NonNull LinearLayout llForbidGroupAddFriend, @NonNull LinearLayout llForbidPrivateChat,
      @NonNull LinearLayout llGroupMessageFilter, @NonNull LinearLayout llJoinApplication,
      @NonNull LinearLayout llJoinType, @NonNull MaterialToolbar llNav,
      @NonNull LinearLayout rootManagement, @NonNull Space top,
      @NonNull MessageDisturbUnreadWidget tvJoinApplicationBadge, @NonNull TextView tvJoinType,
      @NonNull CircularSmallLoadingView viewJoinTypeLoading,
      @NonNull NetworkStateSwitchWidget widgetAllStopTalkSwitch,
      @NonNull NetworkStateSwitchWidget widgetForbidGroupAddFriendSwitch,
      @NonNull NetworkStateSwitchWidget widgetForbidPrivateChatSwitch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardContent = cardContent;
    this.cardForbidGroupAddFriend = cardForbidGroupAddFriend;
    this.cardGroupAddFriend = cardGroupAddFriend;
    this.cardGroupMessageFilter = cardGroupMessageFilter;
    this.dividerForbidPrivateChat = dividerForbidPrivateChat;
    this.llForbidGroupAddFriend = llForbidGroupAddFriend;
    this.llForbidPrivateChat = llForbidPrivateChat;
    this.llGroupMessageFilter = llGroupMessageFilter;
    this.llJoinApplication = llJoinApplication;
    this.llJoinType = llJoinType;
    this.llNav = llNav;
    this.rootManagement = rootManagement;
    this.top = top;
    this.tvJoinApplicationBadge = tvJoinApplicationBadge;
    this.tvJoinType = tvJoinType;
    this.viewJoinTypeLoading = viewJoinTypeLoading;
    this.widgetAllStopTalkSwitch = widgetAllStopTalkSwitch;
    this.widgetForbidGroupAddFriendSwitch = widgetForbidGroupAddFriendSwitch;
    this.widgetForbidPrivateChatSwitch = widgetForbidPrivateChatSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupV2ManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupV2ManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, and the parent serves only for
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_group_v2_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupV2ManagementBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup, so the error path can name exactly which view was absent.
    int id;
    // Each failed lookup breaks to the code after this block. The return inside is reached only
    // when all nineteen lookups have succeeded in order.
    missingId: {
      id = R.id.bottom;
      // A view of the wrong class under this or any later id throws ClassCastException at the
      // cast; it does not take the missing-id path.
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_forbid_group_add_friend;
      MaterialCardView cardForbidGroupAddFriend = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardForbidGroupAddFriend == null) {
        break missingId;
      }

      id = R.id.card_group_add_friend;
      MaterialCardView cardGroupAddFriend = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardGroupAddFriend == null) {
        break missingId;
      }

      id = R.id.card_group_message_filter;
      MaterialCardView cardGroupMessageFilter = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardGroupMessageFilter == null) {
        break missingId;
      }

      id = R.id.divider_forbid_private_chat;
      // Without a cast, this lookup can fail only by returning null.
      View dividerForbidPrivateChat = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerForbidPrivateChat == null) {
        break missingId;
      }

      id = R.id.ll_forbid_group_add_friend;
      LinearLayout llForbidGroupAddFriend = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llForbidGroupAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_forbid_private_chat;
      LinearLayout llForbidPrivateChat = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llForbidPrivateChat == null) {
        break missingId;
      }

      id = R.id.ll_group_message_filter;
      LinearLayout llGroupMessageFilter = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGroupMessageFilter == null) {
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

      // This step sits between the ll_nav and top lookups but does not change id. If top is then
      // missing, id has already moved on to R.id.top.
      LinearLayout rootManagement = (LinearLayout) rootView;

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_join_application_badge;
      MessageDisturbUnreadWidget tvJoinApplicationBadge = (MessageDisturbUnreadWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvJoinApplicationBadge == null) {
        break missingId;
      }

      id = R.id.tv_join_type;
      TextView tvJoinType = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvJoinType == null) {
        break missingId;
      }

      id = R.id.view_join_type_loading;
      CircularSmallLoadingView viewJoinTypeLoading = (CircularSmallLoadingView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewJoinTypeLoading == null) {
        break missingId;
      }

      id = R.id.widget_all_stop_talk_switch;
      // The next three lookups produce the same widget type, so a layout that swapped two of these
      // ids would still bind without any error.
      NetworkStateSwitchWidget widgetAllStopTalkSwitch = (NetworkStateSwitchWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetAllStopTalkSwitch == null) {
        break missingId;
      }

      id = R.id.widget_forbid_group_add_friend_switch;
      NetworkStateSwitchWidget widgetForbidGroupAddFriendSwitch = (NetworkStateSwitchWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetForbidGroupAddFriendSwitch == null) {
        break missingId;
      }

      id = R.id.widget_forbid_private_chat_switch;
      NetworkStateSwitchWidget widgetForbidPrivateChatSwitch = (NetworkStateSwitchWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetForbidPrivateChatSwitch == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order exactly, because the
      // parameters are positional.
      return new FragmentGroupV2ManagementBinding((LinearLayout) rootView, bottom, cardContent,
          cardForbidGroupAddFriend, cardGroupAddFriend, cardGroupMessageFilter,
          dividerForbidPrivateChat, llForbidGroupAddFriend, llForbidPrivateChat,
          llGroupMessageFilter, llJoinApplication, llJoinType, llNav, rootManagement, top,
          tvJoinApplicationBadge, tvJoinType, viewJoinTypeLoading, widgetAllStopTalkSwitch,
          widgetForbidGroupAddFriendSwitch, widgetForbidPrivateChatSwitch);
    }
    // The numeric id is resolved to its package:type/entry resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
