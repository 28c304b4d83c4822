/*
 * Binds the views of the fragment_share_content layout, whose root is a FrameLayout, to typed
 * final fields. Each inflate overload inflates that layout and passes the root to bind. bind
 * resolves twenty-two child ids one by one and constructs the binding only when none is missing.
 * Eleven of the fields use the project's own widget classes, such as the icon buttons and image
 * views imported above, so each lookup depends on the layout declaring exactly those classes. On
 * the first missing id, bind builds a message from that id's resource name and passes it to
 * ExceptionThrower.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.static_button.CloseBlackButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.DownloadImageIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.MomentsIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.PrivateMessageIconButton;
import com.valrera.petpal.ui_feature.business_widget.static_button.WeChatFriendsIconButton;
import com.valrera.petpal.ui_feature.business_widget.widget.PostPetCardView;
import com.valrera.petpal.ui_feature.business_widget.widget.image.CircleImage;
import com.valrera.petpal.ui_feature.business_widget.widget.image.RoundCornerImage;
import com.valrera.petpal.ui_feature.business_widget.widget.image.SquareImage;
import com.valrera.petpal.ui_feature.business_widget.widget.imagex.SquareRoundImageView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentShareContentBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the ConstraintLayout roots of the search and sell bindings; bind
   * casts the passed view to this type to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DownloadImageIconButton btnDownloadImage;

  @NonNull
  public final MomentsIconButton btnMoments;

  @NonNull
  public final PrivateMessageIconButton btnPrivateMessage;

  @NonNull
  public final WeChatFriendsIconButton btnWeChatFriends;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CornerRoundLayout cornerRoundLayout;

  @NonNull
  public final ConstraintLayout invitePosterContainer;

  /**
   * Typed CloseBlackButton despite its iv prefix; the cast in bind must match the class declared
   * in the layout.
   */
  @NonNull
  public final CloseBlackButton ivClose;

  @NonNull
  public final SquareImage ivImage1;

  @NonNull
  public final ImageView ivInvitePosterBg;

  @NonNull
  public final ImageView ivInviteQrCode;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final SquareRoundImageView ivQrCode;

  @NonNull
  public final RoundCornerImage ivShareImageMode;

  @NonNull
  public final CircleImage ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed HorizontalScrollView despite its ll prefix, matching the class bind casts it to.
   */
  @NonNull
  public final HorizontalScrollView llFirstRow;

  @NonNull
  public final PostPetCardView postPetCard;

  /**
   * The AndroidX appcompat Toolbar, not the MaterialToolbar used in FragmentSellEnterBinding;
   * changing the layout's class means changing this type and the cast in bind together.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInviteDescription;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and reached only from bind, which has already rejected every null reference; the
   * constructor does no checks of its own.
   */
  private FragmentShareContentBinding(@NonNull FrameLayout rootView,
      @NonNull DownloadImageIconButton btnDownloadImage, @NonNull MomentsIconButton btnMoments,
      @NonNull PrivateMessageIconButton btnPrivateMessage,
      @NonNull WeChatFriendsIconButton btnWeChatFriends, @NonNull MaterialCardView cardView,
      @NonNull CornerRoundLayout cornerRoundLayout,
      @NonNull ConstraintLayout invitePosterContainer, @NonNull CloseBlackButton ivClose,
      @NonNull SquareImage ivImage1, @NonNull ImageView ivInvitePosterBg,
      @NonNull ImageView ivInviteQrCode, @NonNull ImageView ivPic,
      @NonNull SquareRoundImageView ivQrCode, @NonNull RoundCornerImage ivShareImageMode,
      @NonNull CircleImage ivUserAvatar, @NonNull LinearLayout llBottom,
      @NonNull HorizontalScrollView llFirstRow, @NonNull PostPetCardView postPetCard,
      @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvInviteDescription,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnDownloadImage = btnDownloadImage;
    this.btnMoments = btnMoments;
    this.btnPrivateMessage = btnPrivateMessage;
    this.btnWeChatFriends = btnWeChatFriends;
    this.cardView = cardView;
    this.cornerRoundLayout = cornerRoundLayout;
    this.invitePosterContainer = invitePosterContainer;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivInvitePosterBg = ivInvitePosterBg;
    this.ivInviteQrCode = ivInviteQrCode;
    this.ivPic = ivPic;
    this.ivQrCode = ivQrCode;
    this.ivShareImageMode = ivShareImageMode;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.llFirstRow = llFirstRow;
    this.postPetCard = postPetCard;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvInviteDescription = tvInviteDescription;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attach, so root layout
   * params are not resolved against any container.
   */
  @NonNull
  public static FragmentShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach off, so the returned view is the layout root that bind expects
    // rather than the parent; parent only lends layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_share_content, parent, false);
    // True with a null parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareContentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found rather than
    // the last one that was.
    int id;
    // Labeled block: the first null lookup jumps to the error path after the block, and the
    // constructor call inside runs only when all twenty-two views were found.
    missingId: {
      id = R.id.btnDownloadImage;
      // The views are searched in this fixed order and the search stops at the first null, so only
      // the earliest missing view is reported. A view found under this id but of another class
      // fails the cast with ClassCastException instead.
      DownloadImageIconButton btnDownloadImage = (DownloadImageIconButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDownloadImage == null) {
        break missingId;
      }

      id = R.id.btnMoments;
      MomentsIconButton btnMoments = (MomentsIconButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnMoments == null) {
        break missingId;
      }

      id = R.id.btnPrivateMessage;
      PrivateMessageIconButton btnPrivateMessage = (PrivateMessageIconButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnPrivateMessage == null) {
        break missingId;
      }

      id = R.id.btnWeChatFriends;
      WeChatFriendsIconButton btnWeChatFriends = (WeChatFriendsIconButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnWeChatFriends == null) {
        break missingId;
      }

      // Several ids here are snake_case while their fields are camelCase (card_view becomes
      // cardView); bind must use the id exactly as the layout declares it.
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.corner_round_layout;
      CornerRoundLayout cornerRoundLayout = (CornerRoundLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cornerRoundLayout == null) {
        break missingId;
      }

      id = R.id.invite_poster_container;
      ConstraintLayout invitePosterContainer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (invitePosterContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      CloseBlackButton ivClose = (CloseBlackButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      SquareImage ivImage1 = (SquareImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_invite_poster_bg;
      ImageView ivInvitePosterBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivInvitePosterBg == null) {
        break missingId;
      }

      id = R.id.iv_invite_qr_code;
      ImageView ivInviteQrCode = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivInviteQrCode == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      SquareRoundImageView ivQrCode = (SquareRoundImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_image_mode;
      RoundCornerImage ivShareImageMode = (RoundCornerImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivShareImageMode == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImage ivUserAvatar = (CircleImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFirstRow;
      HorizontalScrollView llFirstRow = (HorizontalScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.post_pet_card;
      PostPetCardView postPetCard = (PostPetCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (postPetCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_description;
      TextView tvInviteDescription = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvInviteDescription == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast, since the child lookups never check
      // the root's class.
      return new FragmentShareContentBinding((FrameLayout) rootView, btnDownloadImage, btnMoments,
          btnPrivateMessage, btnWeChatFriends, cardView, cornerRoundLayout, invitePosterContainer,
          ivClose, ivImage1, ivInvitePosterBg, ivInviteQrCode, ivPic, ivQrCode, ivShareImageMode,
          ivUserAvatar, llBottom, llFirstRow, postPetCard, toolbar, tvContent, tvInviteDescription,
          tvUserName);
    }
    // The name comes from the layout id, not the field: if iv_qr_code is absent, the message ends
    // in id/iv_qr_code rather than ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java needs a return after the call because the compiler cannot see whether throwWithMessage
    // returns.
    return null;
  }
}
