/*
 * Gives typed, final references to the views of the fragment_chat_list_v2 layout, so callers do
 * not need their own view lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up each child by resource id in a fixed order, casts it to
 * its declared class and hands every reference, together with the root, to the private
 * constructor. A binding exists only when every lookup finds a view. The first id that comes back
 * null stops the search and is passed to ExceptionThrower by its resource name.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.chat.ChatPanelWidget;
import com.valrera.petpal.ui_feature.business_widget.consultation.EndConsultationButton;
import com.valrera.petpal.ui_feature.business_widget.inquiry.UserRemainingCountView;
import com.valrera.petpal.ui_feature.business_widget.message.emoji.EmojiEditText;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressDismissLayout;
import com.valrera.petpal.ui_feature.business_widget.message_multi_select.MessageMultiSelectItemForwardButton;
import com.valrera.petpal.ui_feature.business_widget.message_multi_select.MessageMultiSelectMergeForwardButton;
import com.valrera.petpal.ui_feature.business_widget.status.OnlineStatusLabelView;
import com.valrera.petpal.ui_feature.business_widget.widget.HuanxinConnectionStatusWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStatusWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.VoiceRecordView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ExceptionThrower;
import unnamed.FlowBuilders;

/**
 * Holds one final reference per looked-up child view plus the root, and keeps no other state.
 * Instances come only from bind through the private constructor, so every field of an existing
 * binding is non-null. Nothing here runs after construction: listeners, adapters and text are left
 * to whoever owns the binding.
 */
public final class FragmentChatListV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts whatever view
   * it receives to MessageLongPressDismissLayout, so the layout's root element must be that class
   * or a subclass of it.
   */
  @NonNull
  private final MessageLongPressDismissLayout rootView;

  /**
   * Every public field is final and is assigned once by the constructor. If the view tree is
   * inflated again, a new binding is needed, because an old one keeps pointing at the old views.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final TextView bottomMessage;

  /**
   * Typed as the project's VoiceRecordView, so bind's cast requires the view with id bottom_sound
   * to be that class. Any plain view placed there in the layout fails the cast.
   */
  @NonNull
  public final VoiceRecordView bottomSound;

  @NonNull
  public final MessageMultiSelectItemForwardButton btnMultiSelectForward;

  @NonNull
  public final MessageMultiSelectMergeForwardButton btnMultiSelectMergeForward;

  @NonNull
  public final ChatPanelWidget chatPanel;

  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final ConstraintLayout emojiPanel;

  @NonNull
  public final EndConsultationButton endConsultationButton;

  @NonNull
  public final MaterialCardView fabNewMessageIndicator;

  /**
   * The field type, not its name, decides the cast in bind: the view with id fl_bottom must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flMessageListContainer;

  @NonNull
  public final FrameLayout flQuotePreviewContainer;

  @NonNull
  public final HorizontalScrollView hsBottom;

  @NonNull
  public final HuanxinConnectionStatusWidget huanxinConnectionStatusWidget;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final UserAvatarImage imgUserAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatAdd;

  @NonNull
  public final ImageView ivChatEmoji;

  @NonNull
  public final ImageView ivNewMessageArrow;

  @NonNull
  public final ImageView ivSwitchVoice;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as a FrameLayout, so bind requires the view with id ll_bottom2 to be a FrameLayout or
   * a subclass of it. Changing the element in the layout means changing this type and the cast in
   * bind together.
   */
  @NonNull
  public final FrameLayout llBottom2;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayout llEmojiActions;

  @NonNull
  public final LinearLayout llEmojiDelete;

  @NonNull
  public final LinearLayout llGroupAnnouncement;

  @NonNull
  public final LinearLayout llMultiSelectActions;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llNewMessageJoinGroup;

  @NonNull
  public final LinearLayout llSwitchPet;

  @NonNull
  public final NetworkStatusWidget networkStatusWidget;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final OnlineStatusLabelView onlineStatusLabel;

  @NonNull
  public final LinearLayout petaiLayout;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the smart refresh library. bind only
   * finds it, and no header, footer or refresh listener is configured here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * bind sets neither an adapter nor a layout manager on this list or on rvEmoji, so the owner
   * must attach both before either list can show items.
   */
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * A Space, which draws nothing. bind requires the view with id soft_panel to be exactly that
   * class or a subclass of it.
   */
  @NonNull
  public final Space softPanel;

  @NonNull
  public final TextView tvEmojiSend;

  @NonNull
  public final TextView tvGroupAnnouncement;

  @NonNull
  public final TextView tvMultiSelectCancel;

  @NonNull
  public final TextView tvMultiSelectTitle;

  @NonNull
  public final TextView tvNewMessageCount;

  @NonNull
  public final TextView tvNewMessageJoinGroup;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserRemainingCountView userRemainingCount;

  /**
   * Last field, matching the final lookup in bind. The constructor and bind list views in the same
   * order as these fields.
   */
  @NonNull
  public final LinearLayout zchatLayout;

  /**
   * Private, so bind is the only way to build a binding and no instance can exist with a missing
   * view. Parameters are positional and many share a type, so two TextView or LinearLayout
   * arguments swapped in bind would compile but bind the wrong views.
   */
  private FragmentChatListV2Binding(@NonNull MessageLongPressDismissLayout rootView,
      @NonNull FrameLayout bottom, @NonNull LinearLayout bottomEdit, @NonNull TextView bottomMessage,
      @NonNull VoiceRecordView bottomSound,
      @NonNull MessageMultiSelectItemForwardButton btnMultiSelectForward,
      @NonNull MessageMultiSelectMergeForwardButton btnMultiSelectMergeForward,
      @NonNull ChatPanelWidget chatPanel, @NonNull EmojiEditText editText,
      @NonNull ConstraintLayout emojiPanel, @NonNull EndConsultationButton endConsultationButton,
      @NonNull MaterialCardView fabNewMessageIndicator, @NonNull LinearLayout flBottom,
      @NonNull FrameLayout flMessageListContainer, @NonNull FrameLayout flQuotePreviewContainer,
      @NonNull HorizontalScrollView hsBottom,
      @NonNull HuanxinConnectionStatusWidget huanxinConnectionStatusWidget,
      @NonNull ImageView imgMore, @NonNull UserAvatarImage imgUserAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatAdd, @NonNull ImageView ivChatEmoji,
      @NonNull ImageView ivNewMessageArrow, @NonNull ImageView ivSwitchVoice,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llBottom2,
      @NonNull LinearLayout llBottomTips, @NonNull LinearLayout llEmojiActions,
      @NonNull LinearLayout llEmojiDelete, @NonNull LinearLayout llGroupAnnouncement,
      @NonNull LinearLayout llMultiSelectActions, @NonNull LinearLayout llNav,
      @NonNull LinearLayout llNewMessageJoinGroup, @NonNull LinearLayout llSwitchPet,
      @NonNull NetworkStatusWidget networkStatusWidget, @NonNull TextView nickName,
      @NonNull OnlineStatusLabelView onlineStatusLabel, @NonNull LinearLayout petaiLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEmoji,
      @NonNull RecyclerView rvMessages, @NonNull Space softPanel, @NonNull TextView tvEmojiSend,
      @NonNull TextView tvGroupAnnouncement, @NonNull TextView tvMultiSelectCancel,
      @NonNull TextView tvMultiSelectTitle, @NonNull TextView tvNewMessageCount,
      @NonNull TextView tvNewMessageJoinGroup, @NonNull TextView tvUserName,
      @NonNull UserRemainingCountView userRemainingCount, @NonNull LinearLayout zchatLayout) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind's lookups,
    // not from this constructor.
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomEdit = bottomEdit;
    this.bottomMessage = bottomMessage;
    this.bottomSound = bottomSound;
    this.btnMultiSelectForward = btnMultiSelectForward;
    this.btnMultiSelectMergeForward = btnMultiSelectMergeForward;
    this.chatPanel = chatPanel;
    this.editText = editText;
    this.emojiPanel = emojiPanel;
    this.endConsultationButton = endConsultationButton;
    this.fabNewMessageIndicator = fabNewMessageIndicator;
    this.flBottom = flBottom;
    this.flMessageListContainer = flMessageListContainer;
    this.flQuotePreviewContainer = flQuotePreviewContainer;
    this.hsBottom = hsBottom;
    this.huanxinConnectionStatusWidget = huanxinConnectionStatusWidget;
    this.imgMore = imgMore;
    this.imgUserAvatar = imgUserAvatar;
    this.ivBack = ivBack;
    this.ivChatAdd = ivChatAdd;
    this.ivChatEmoji = ivChatEmoji;
    this.ivNewMessageArrow = ivNewMessageArrow;
    this.ivSwitchVoice = ivSwitchVoice;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llBottomTips = llBottomTips;
    this.llEmojiActions = llEmojiActions;
    this.llEmojiDelete = llEmojiDelete;
    this.llGroupAnnouncement = llGroupAnnouncement;
    this.llMultiSelectActions = llMultiSelectActions;
    this.llNav = llNav;
    this.llNewMessageJoinGroup = llNewMessageJoinGroup;
    this.llSwitchPet = llSwitchPet;
    this.networkStatusWidget = networkStatusWidget;
    this.nickName = nickName;
    this.onlineStatusLabel = onlineStatusLabel;
    this.petaiLayout = petaiLayout;
    this.refreshLayout = refreshLayout;
    this.rvEmoji = rvEmoji;
    this.rvMessages = rvMessages;
    this.softPanel = softPanel;
    this.tvEmojiSend = tvEmojiSend;
    this.tvGroupAnnouncement = tvGroupAnnouncement;
    this.tvMultiSelectCancel = tvMultiSelectCancel;
    this.tvMultiSelectTitle = tvMultiSelectTitle;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvNewMessageJoinGroup = tvNewMessageJoinGroup;
    this.tvUserName = tvUserName;
    this.userRemainingCount = userRemainingCount;
    this.zchatLayout = zchatLayout;
  }

  /**
   * Implements the ViewBinding contract by returning the exact root view bind received, typed as
   * MessageLongPressDismissLayout rather than View.
   */
  @Override
  @NonNull
  public MessageLongPressDismissLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because LayoutInflater has no parent to generate
   * layout params from, the root element's layout_* attributes are not applied to it.
   */
  @NonNull
  public static FragmentChatListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, LayoutInflater can build layout params for the root from its layout_*
   * attributes. attachToParent true requires a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentChatListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. That way the returned View is the layout's own root,
    // which bind needs, rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_chat_list_v2, parent, false);
    // Adding the root by hand has the same effect as attaching during inflation, while still
    // keeping the layout root for bind. The root is added before bind runs, so a failed lookup
    // leaves it attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start only after inflation, so a missing id is reported on a fully built tree.
    return bind(root);
  }

  /**
   * Looks up each required child by id, checks it for null and casts it, then builds the binding.
   * It is also usable on a view tree inflated elsewhere, as long as that tree has every id and the
   * expected classes.
   */
  @NonNull
  public static FragmentChatListV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup breaks out of the block, id still holds the id
    // that failed. For example, if only iv_back is absent, every earlier lookup succeeds and id
    // equals R.id.iv_back at the break.
    int id;
    // A labeled block is used instead of nested ifs. Each null result jumps straight past the
    // success return to the error path below, and only the first missing id is reported because
    // later lookups never run.
    missingId: {
      id = R.id.bottom;
      // The result is cast before the null check. A null passes the cast unchanged and reaches the
      // missing-id path, but a view of a different class throws ClassCastException here and never
      // reaches that path.
      FrameLayout bottom = (FrameLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_edit;
      LinearLayout bottomEdit = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottom_message;
      TextView bottomMessage = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.bottom_sound;
      VoiceRecordView bottomSound = (VoiceRecordView) FlowBuilders.findViewInChildren(id, rootView);
      if (bottomSound == null) {
        break missingId;
      }

      id = R.id.btn_multi_select_forward;
      MessageMultiSelectItemForwardButton btnMultiSelectForward = (MessageMultiSelectItemForwardButton) FlowBuilders.findViewInChildren(id, rootView);
      if (btnMultiSelectForward == null) {
        break missingId;
      }

      id = R.id.btn_multi_select_merge_forward;
      MessageMultiSelectMergeForwardButton btnMultiSelectMergeForward = (MessageMultiSelectMergeForwardButton) FlowBuilders.findViewInChildren(id, rootView);
      if (btnMultiSelectMergeForward == null) {
        break missingId;
      }

      id = R.id.chat_panel;
      ChatPanelWidget chatPanel = (ChatPanelWidget) FlowBuilders.findViewInChildren(id, rootView);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EmojiEditText editText = (EmojiEditText) FlowBuilders.findViewInChildren(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      ConstraintLayout emojiPanel = (ConstraintLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.end_consultation_button;
      EndConsultationButton endConsultationButton = (EndConsultationButton) FlowBuilders.findViewInChildren(id, rootView);
      if (endConsultationButton == null) {
        break missingId;
      }

      id = R.id.fab_new_message_indicator;
      MaterialCardView fabNewMessageIndicator = (MaterialCardView) FlowBuilders.findViewInChildren(id, rootView);
      if (fabNewMessageIndicator == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the flBottom field. The field type, this cast and the layout
      // element must change together.
      id = R.id.fl_bottom;
      LinearLayout flBottom = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_message_list_container;
      FrameLayout flMessageListContainer = (FrameLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (flMessageListContainer == null) {
        break missingId;
      }

      id = R.id.fl_quote_preview_container;
      FrameLayout flQuotePreviewContainer = (FrameLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (flQuotePreviewContainer == null) {
        break missingId;
      }

      id = R.id.hs_bottom;
      HorizontalScrollView hsBottom = (HorizontalScrollView) FlowBuilders.findViewInChildren(id, rootView);
      if (hsBottom == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase entries, and each R.id constant must match the
      // android:id in the layout exactly. A renamed id makes this reference fail to compile rather
      // than fail at runtime.
      id = R.id.huanxinConnectionStatusWidget;
      HuanxinConnectionStatusWidget huanxinConnectionStatusWidget = (HuanxinConnectionStatusWidget) FlowBuilders.findViewInChildren(id, rootView);
      if (huanxinConnectionStatusWidget == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      UserAvatarImage imgUserAvatar = (UserAvatarImage) FlowBuilders.findViewInChildren(id, rootView);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_add;
      ImageView ivChatAdd = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (ivChatAdd == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji;
      ImageView ivChatEmoji = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (ivChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_new_message_arrow;
      ImageView ivNewMessageArrow = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (ivNewMessageArrow == null) {
        break missingId;
      }

      id = R.id.iv_switch_voice;
      ImageView ivSwitchVoice = (ImageView) FlowBuilders.findViewInChildren(id, rootView);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      // Cast to FrameLayout to match llBottom2. A LinearLayout under this id would throw
      // ClassCastException here.
      id = R.id.ll_bottom2;
      FrameLayout llBottom2 = (FrameLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tips;
      LinearLayout llBottomTips = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llBottomTips == null) {
        break missingId;
      }

      id = R.id.ll_emoji_actions;
      LinearLayout llEmojiActions = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llEmojiActions == null) {
        break missingId;
      }

      id = R.id.ll_emoji_delete;
      LinearLayout llEmojiDelete = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llEmojiDelete == null) {
        break missingId;
      }

      id = R.id.ll_group_announcement;
      LinearLayout llGroupAnnouncement = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_multi_select_actions;
      LinearLayout llMultiSelectActions = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llMultiSelectActions == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_new_message_join_group;
      LinearLayout llNewMessageJoinGroup = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llNewMessageJoinGroup == null) {
        break missingId;
      }

      id = R.id.ll_switch_pet;
      LinearLayout llSwitchPet = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (llSwitchPet == null) {
        break missingId;
      }

      id = R.id.networkStatusWidget;
      NetworkStatusWidget networkStatusWidget = (NetworkStatusWidget) FlowBuilders.findViewInChildren(id, rootView);
      if (networkStatusWidget == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.online_status_label;
      OnlineStatusLabelView onlineStatusLabel = (OnlineStatusLabelView) FlowBuilders.findViewInChildren(id, rootView);
      if (onlineStatusLabel == null) {
        break missingId;
      }

      id = R.id.petaiLayout;
      LinearLayout petaiLayout = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (petaiLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = (RecyclerView) FlowBuilders.findViewInChildren(id, rootView);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = (RecyclerView) FlowBuilders.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      // Cast to Space, and like every other view it is treated as required. Removing it from the
      // layout makes bind fail even though it draws nothing.
      id = R.id.soft_panel;
      Space softPanel = (Space) FlowBuilders.findViewInChildren(id, rootView);
      if (softPanel == null) {
        break missingId;
      }

      id = R.id.tv_emoji_send;
      TextView tvEmojiSend = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvEmojiSend == null) {
        break missingId;
      }

      id = R.id.tv_group_announcement;
      TextView tvGroupAnnouncement = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_multi_select_cancel;
      TextView tvMultiSelectCancel = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvMultiSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_multi_select_title;
      TextView tvMultiSelectTitle = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvMultiSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_message_count;
      TextView tvNewMessageCount = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvNewMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_new_message_join_group;
      TextView tvNewMessageJoinGroup = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvNewMessageJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) FlowBuilders.findViewInChildren(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_remaining_count;
      UserRemainingCountView userRemainingCount = (UserRemainingCountView) FlowBuilders.findViewInChildren(id, rootView);
      if (userRemainingCount == null) {
        break missingId;
      }

      // Last lookup. If only this id is missing, every earlier view has already been found and
      // cast, and nothing of that work is kept.
      id = R.id.zchatLayout;
      LinearLayout zchatLayout = (LinearLayout) FlowBuilders.findViewInChildren(id, rootView);
      if (zchatLayout == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root cast happens here, last, so a
      // root of the wrong class is detected only once all children were found. The argument order
      // must match the constructor's parameter order exactly.
      return new FragmentChatListV2Binding((MessageLongPressDismissLayout) rootView, bottom,
          bottomEdit, bottomMessage, bottomSound, btnMultiSelectForward,
          btnMultiSelectMergeForward, chatPanel, editText, emojiPanel, endConsultationButton,
          fabNewMessageIndicator, flBottom, flMessageListContainer, flQuotePreviewContainer,
          hsBottom, huanxinConnectionStatusWidget, imgMore, imgUserAvatar, ivBack, ivChatAdd,
          ivChatEmoji, ivNewMessageArrow, ivSwitchVoice, llBottom, llBottom2, llBottomTips,
          llEmojiActions, llEmojiDelete, llGroupAnnouncement, llMultiSelectActions, llNav,
          llNewMessageJoinGroup, llSwitchPet, networkStatusWidget, nickName, onlineStatusLabel,
          petaiLayout, refreshLayout, rvEmoji, rvMessages, softPanel, tvEmojiSend,
          tvGroupAnnouncement, tvMultiSelectCancel, tvMultiSelectTitle, tvNewMessageCount,
          tvNewMessageJoinGroup, tvUserName, userRemainingCount, zchatLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, a missing rv_messages gives a name ending in id/rv_messages.
    // Resources.getResourceName throws NotFoundException if the id has no resource at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by concatenating the fixed prefix and the resource name, then hands it to
    // ExceptionThrower.throwWithMessage.
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // The compiler requires a return here because throwWithMessage is an ordinary method call.
    // This line runs only if that call returns normally, and callers get a real binding only from
    // the return inside the labeled block.
    return null;
  }
}
