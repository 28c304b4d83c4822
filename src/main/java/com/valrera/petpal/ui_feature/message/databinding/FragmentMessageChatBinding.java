/*
 * Binds the fragment_message_chat layout, a ConstraintLayout root with many chat, emoji, inquiry
 * and consultation views, to typed references held in public final fields. inflate expands the
 * layout, never letting the inflater attach it, optionally adds it to a parent, then hands the
 * root to bind. bind finds each child by id through MediaAuditUtilsKt.findViewInChildren in a
 * fixed order and casts it to its field type. The private constructor runs only after every lookup
 * has succeeded. The first null lookup ends the work, and its resource name goes to
 * EmptyIteratorThrower.throwMissing.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.valrera.petpal.ui_feature.business_widget.inquiry.InquiryCountView;
import com.valrera.petpal.ui_feature.business_widget.inquiry.InquiryRecordButton;
import com.valrera.petpal.ui_feature.business_widget.inquiry.UserRemainingCountView;
import com.valrera.petpal.ui_feature.business_widget.message.emoji.EmojiEditText;
import com.valrera.petpal.ui_feature.business_widget.pet.SwitchPetButton;
import com.valrera.petpal.ui_feature.business_widget.status.OnlineStatusLabelView;
import com.valrera.petpal.ui_feature.business_widget.widget.VoiceRecordView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageChatBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final VoiceRecordView bottomSound;

  /**
   * Holds a ChatPanelWidget; bind casts the chat_panel view to it, so the layout must declare that
   * class or a subclass under that id.
   */
  @NonNull
  public final ChatPanelWidget chatPanel;

  /**
   * Declared as plain View and bound without any cast, so a view of any type with this id
   * satisfies bind.
   */
  @NonNull
  public final View consultationInputMask;

  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final ConstraintLayout emojiPanel;

  @NonNull
  public final EndConsultationButton endConsultationButton;

  @NonNull
  public final MaterialCardView fabNewMessageIndicator;

  /**
   * Typed LinearLayout; bind casts the view found under R.id.fl_bottom to LinearLayout, so a view
   * of another type there raises ClassCastException.
   */
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ConstraintLayout flBottomInputContainer;

  @NonNull
  public final FrameLayout flMessageListContainer;

  @NonNull
  public final FrameLayout flQuotePreviewContainer;

  @NonNull
  public final HorizontalScrollView hsBottom;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final UserAvatarImage imgUserAvatar;

  @NonNull
  public final InquiryCountView inquiryCount;

  @NonNull
  public final InquiryRecordButton inquiryRecordButton;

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
   * Typed FrameLayout; bind casts the view found under R.id.ll_bottom2 to FrameLayout, so the
   * layout must declare a FrameLayout or subclass for that id.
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
  public final LinearLayout llNav;

  @NonNull
  public final SwitchPetButton llSwitchPet;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final OnlineStatusLabelView onlineStatusLabel;

  /**
   * Bound from R.id.petaiLayout, an id already in camel case, so field and id share the same
   * spelling.
   */
  @NonNull
  public final LinearLayout petaiLayout;

  /**
   * A SmartRefreshLayout from the com.scwang.smart library, bound from R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared between refreshLayout and rvEmoji but looked up last in bind and passed as the last
   * constructor argument; field declaration order has no effect on binding.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Space softPanel;

  @NonNull
  public final TextView titleSubtitle;

  @NonNull
  public final TextView tvEmojiSend;

  @NonNull
  public final TextView tvNewMessageCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserRemainingCountView userRemainingCount;

  /**
   * Bound from R.id.zchatLayout, whose camel-case id matches the field name.
   */
  @NonNull
  public final LinearLayout zchatLayout;

  /**
   * Private, so instances come only from bind once every lookup has returned a view. The argument
   * order must match the call in bind exactly. Many neighbouring parameters share a type, such as
   * ivBack, ivChatAdd and ivChatEmoji as ImageView, so a swap would still compile and silently
   * bind the wrong views.
   */
  private FragmentMessageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull LinearLayout bottomEdit,
      @NonNull TextView bottomMessage, @NonNull VoiceRecordView bottomSound,
      @NonNull ChatPanelWidget chatPanel, @NonNull View consultationInputMask,
      @NonNull EmojiEditText editText, @NonNull ConstraintLayout emojiPanel,
      @NonNull EndConsultationButton endConsultationButton,
      @NonNull MaterialCardView fabNewMessageIndicator, @NonNull LinearLayout flBottom,
      @NonNull ConstraintLayout flBottomInputContainer,
      @NonNull FrameLayout flMessageListContainer,
      @NonNull FrameLayout flQuotePreviewContainer, @NonNull HorizontalScrollView hsBottom,
      @NonNull ImageView imgMore, @NonNull UserAvatarImage imgUserAvatar,
      @NonNull InquiryCountView inquiryCount, @NonNull InquiryRecordButton inquiryRecordButton,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatAdd, @NonNull ImageView ivChatEmoji,
      @NonNull ImageView ivNewMessageArrow, @NonNull ImageView ivSwitchVoice,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llBottom2,
      @NonNull LinearLayout llBottomTips, @NonNull LinearLayout llEmojiActions,
      @NonNull LinearLayout llEmojiDelete, @NonNull LinearLayout llNav,
      @NonNull SwitchPetButton llSwitchPet, @NonNull TextView nickName,
      @NonNull OnlineStatusLabelView onlineStatusLabel, @NonNull LinearLayout petaiLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEmoji,
      @NonNull RecyclerView rvMessages, @NonNull Space softPanel, @NonNull TextView titleSubtitle,
      @NonNull TextView tvEmojiSend, @NonNull TextView tvNewMessageCount,
      @NonNull TextView tvUserName, @NonNull UserRemainingCountView userRemainingCount,
      @NonNull LinearLayout zchatLayout, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomEdit = bottomEdit;
    this.bottomMessage = bottomMessage;
    this.bottomSound = bottomSound;
    this.chatPanel = chatPanel;
    this.consultationInputMask = consultationInputMask;
    this.editText = editText;
    this.emojiPanel = emojiPanel;
    this.endConsultationButton = endConsultationButton;
    this.fabNewMessageIndicator = fabNewMessageIndicator;
    this.flBottom = flBottom;
    this.flBottomInputContainer = flBottomInputContainer;
    this.flMessageListContainer = flMessageListContainer;
    this.flQuotePreviewContainer = flQuotePreviewContainer;
    this.hsBottom = hsBottom;
    this.imgMore = imgMore;
    this.imgUserAvatar = imgUserAvatar;
    this.inquiryCount = inquiryCount;
    this.inquiryRecordButton = inquiryRecordButton;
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
    this.llNav = llNav;
    this.llSwitchPet = llSwitchPet;
    this.nickName = nickName;
    this.onlineStatusLabel = onlineStatusLabel;
    this.petaiLayout = petaiLayout;
    this.refreshLayout = refreshLayout;
    this.pbLoading = pbLoading;
    this.rvEmoji = rvEmoji;
    this.rvMessages = rvMessages;
    this.softPanel = softPanel;
    this.titleSubtitle = titleSubtitle;
    this.tvEmojiSend = tvEmojiSend;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvUserName = tvUserName;
    this.userRemainingCount = userRemainingCount;
    this.zchatLayout = zchatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to resolve against and the
   * result stays unattached.
   */
  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; parent is still passed so the root gets layout params for that parent's type.
    View root = inflater.inflate(R.layout.fragment_message_chat, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Every step sets id, then does the lookup, then does the null check, so the code after the
    // labelled block always sees the id that failed. Each result is cast straight to its field
    // type. A view that exists under the id but has another type raises ClassCastException instead
    // of reaching the missing-id path.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_edit;
      LinearLayout bottomEdit = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottom_message;
      TextView bottomMessage = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.bottom_sound;
      VoiceRecordView bottomSound = (VoiceRecordView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomSound == null) {
        break missingId;
      }

      id = R.id.chat_panel;
      ChatPanelWidget chatPanel = (ChatPanelWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.consultation_input_mask;
      // No cast, matching the plain View field, so only a missing id can fail this step.
      View consultationInputMask = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (consultationInputMask == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EmojiEditText editText = (EmojiEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      ConstraintLayout emojiPanel = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.end_consultation_button;
      EndConsultationButton endConsultationButton = (EndConsultationButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (endConsultationButton == null) {
        break missingId;
      }

      id = R.id.fab_new_message_indicator;
      // Cast to MaterialCardView from the Material components library; the layout view under this
      // id must be a card view or a subclass.
      MaterialCardView fabNewMessageIndicator = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (fabNewMessageIndicator == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      LinearLayout flBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_bottom_input_container;
      ConstraintLayout flBottomInputContainer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flBottomInputContainer == null) {
        break missingId;
      }

      id = R.id.fl_message_list_container;
      FrameLayout flMessageListContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flMessageListContainer == null) {
        break missingId;
      }

      id = R.id.fl_quote_preview_container;
      FrameLayout flQuotePreviewContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flQuotePreviewContainer == null) {
        break missingId;
      }

      id = R.id.hs_bottom;
      HorizontalScrollView hsBottom = (HorizontalScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (hsBottom == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      UserAvatarImage imgUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.inquiry_count;
      InquiryCountView inquiryCount = (InquiryCountView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (inquiryCount == null) {
        break missingId;
      }

      id = R.id.inquiry_record_button;
      InquiryRecordButton inquiryRecordButton = (InquiryRecordButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (inquiryRecordButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_add;
      ImageView ivChatAdd = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivChatAdd == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji;
      ImageView ivChatEmoji = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_new_message_arrow;
      ImageView ivNewMessageArrow = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivNewMessageArrow == null) {
        break missingId;
      }

      id = R.id.iv_switch_voice;
      ImageView ivSwitchVoice = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      // Cast to FrameLayout to match the llBottom2 field type, not the LinearLayout used by the
      // neighbouring bottom views.
      FrameLayout llBottom2 = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tips;
      LinearLayout llBottomTips = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottomTips == null) {
        break missingId;
      }

      id = R.id.ll_emoji_actions;
      LinearLayout llEmojiActions = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEmojiActions == null) {
        break missingId;
      }

      id = R.id.ll_emoji_delete;
      LinearLayout llEmojiDelete = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEmojiDelete == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_switch_pet;
      // Cast to the SwitchPetButton class from the business_widget pet package, the type of the
      // llSwitchPet field.
      SwitchPetButton llSwitchPet = (SwitchPetButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSwitchPet == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.online_status_label;
      OnlineStatusLabelView onlineStatusLabel = (OnlineStatusLabelView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (onlineStatusLabel == null) {
        break missingId;
      }

      id = R.id.petaiLayout;
      LinearLayout petaiLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petaiLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.soft_panel;
      // Cast to android.widget.Space, the type of the softPanel field; any other type under
      // soft_panel fails with ClassCastException.
      Space softPanel = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (softPanel == null) {
        break missingId;
      }

      id = R.id.title_subtitle;
      TextView titleSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_emoji_send;
      TextView tvEmojiSend = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmojiSend == null) {
        break missingId;
      }

      id = R.id.tv_new_message_count;
      TextView tvNewMessageCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNewMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_remaining_count;
      UserRemainingCountView userRemainingCount = (UserRemainingCountView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (userRemainingCount == null) {
        break missingId;
      }

      id = R.id.zchatLayout;
      LinearLayout zchatLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (zchatLayout == null) {
        break missingId;
      }

      // Checked last; if only pb_loading is absent, every earlier lookup still runs before the
      // failure is reported.
      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The root is cast to
      // ConstraintLayout here, after the children. A root of another type therefore passes every
      // child lookup and then raises ClassCastException.
      return new FragmentMessageChatBinding((ConstraintLayout) rootView, bottom, bottomEdit,
          bottomMessage, bottomSound, chatPanel, consultationInputMask, editText, emojiPanel,
          endConsultationButton, fabNewMessageIndicator, flBottom, flBottomInputContainer,
          flMessageListContainer, flQuotePreviewContainer, hsBottom, imgMore, imgUserAvatar,
          inquiryCount, inquiryRecordButton, ivBack, ivChatAdd, ivChatEmoji, ivNewMessageArrow,
          ivSwitchVoice, llBottom, llBottom2, llBottomTips, llEmojiActions, llEmojiDelete, llNav,
          llSwitchPet, nickName, onlineStatusLabel, petaiLayout, refreshLayout, rvEmoji,
          rvMessages, softPanel, titleSubtitle, tvEmojiSend, tvNewMessageCount, tvUserName,
          userRemainingCount, zchatLayout, pbLoading);
    }
    // getResourceName turns the failing id into its full package:type/entry name. With several
    // views absent, only the earliest in lookup order is named; with bottom_sound and rv_messages
    // both absent, the message names bottom_sound.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
