/*
 * Binds the views of the R.layout.fragment_note layout to typed final fields so callers can reach
 * each widget without looking it up again. Callers either inflate the layout through one of the
 * two inflate methods, which hand the new root to bind, or pass an already inflated root to bind
 * directly. bind looks up all 47 child views by id in a fixed order and casts each to its field
 * type. At the first lookup that returns null it stops and passes that id's resource name to
 * ExceptionThrower. Only when every lookup succeeds does it call the private constructor, which
 * stores the references once; the binding keeps no other state.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickFavoriteTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.CommentTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * public final and set only in the constructor, so once bind returns no field can be pointed at
 * another view.
 */
public final class FragmentNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to ConstraintLayout,
   * so the layout's top-level element must be a ConstraintLayout, or the constructor call fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button. bind casts whatever view carries this id, so changing that element
   * in the layout to a class that is not a Button makes bind throw a ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final Button btnBuyMessageTrack52;

  /**
   * Typed as the app's FollowUserButton, so the layout must declare that class or a subclass for
   * this id for the cast in bind to succeed.
   */
  @NonNull
  public final FollowUserButton btnFollow;

  @NonNull
  public final Button btnSellMessageTrack47;

  @NonNull
  public final ConstraintLayout clNoteUserAvatarContainer;

  /**
   * The binding only stores this indicator and the image carousel and makes no connection between
   * them. Any linking has to happen in the code that uses the binding.
   */
  @NonNull
  public final CircleIndicator2 customIndicator;

  @NonNull
  public final TextInputEditText etAddComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final ImageCarousel imageCarousel;

  @NonNull
  public final ImageView ivAddCommentPhoto;

  @NonNull
  public final ImageView ivBuyPetSex;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentEmptyPage;

  @NonNull
  public final ImageView ivSellPetSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipLevelTag;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLevelTag;

  @NonNull
  public final LinearLayout llSellSourceAndHealthInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PhotoEditorView pevAddCommentPhoto;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBuyInfo;

  @NonNull
  public final RelativeLayout rlSellInfo;

  /**
   * Stored as found. The binding sets no adapter or layout manager, so callers must configure both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvComment;

  /**
   * The binding sets no listeners, counts or state on these toggle buttons. It only holds the
   * references that bind found.
   */
  @NonNull
  public final CommentTextCountButton toggleComment;

  @NonNull
  public final ClickLikeTextCountButton toggleLikeNoteTrack44;

  @NonNull
  public final ClickFavoriteTextCountButton toggleStartNoteTrack46;

  @NonNull
  public final TextView tvBuyBreed;

  @NonNull
  public final TextView tvBuyPersonInfo;

  @NonNull
  public final TextView tvCommentAllTotalCount;

  @NonNull
  public final TextView tvCommentSendNoteTrack45;

  @NonNull
  public final TextView tvLevelTag;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteDate;

  @NonNull
  public final TextView tvNoteNickName;

  @NonNull
  public final TextView tvNotePositionDesc;

  @NonNull
  public final TextView tvNoteStatus;

  @NonNull
  public final TextView tvNoteVisibleTo;

  @NonNull
  public final TextView tvSellPetBreed;

  @NonNull
  public final TextView tvSellPetTagString;

  @NonNull
  public final UserAvatarImage uawNoteUserAvatar;

  /**
   * This is the only field typed as plain View. bind stores its lookup result without a cast, so
   * any widget class in the layout is accepted for this id.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null. The constructor itself checks nothing and only copies arguments. Its parameter order
   * must match the call in bind one for one, because neighbours of the same type, such as the run
   * of TextView parameters, would silently swap if either side were reordered.
   */
  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuyMessageTrack52,
      @NonNull FollowUserButton btnFollow, @NonNull Button btnSellMessageTrack47,
      @NonNull ConstraintLayout clNoteUserAvatarContainer,
      @NonNull CircleIndicator2 customIndicator, @NonNull TextInputEditText etAddComment,
      @NonNull FrameLayout flComment, @NonNull ImageCarousel imageCarousel,
      @NonNull ImageView ivAddCommentPhoto, @NonNull ImageView ivBuyPetSex,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentEmptyPage,
      @NonNull ImageView ivSellPetSex, @NonNull ImageView ivShare, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVipLevelTag, @NonNull LinearLayout llAddComment,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llLevelTag, @NonNull LinearLayout llSellSourceAndHealthInfo,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull PhotoEditorView pevAddCommentPhoto, @NonNull FrameLayout photoContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBuyInfo,
      @NonNull RelativeLayout rlSellInfo, @NonNull RecyclerView rvComment,
      @NonNull CommentTextCountButton toggleComment,
      @NonNull ClickLikeTextCountButton toggleLikeNoteTrack44,
      @NonNull ClickFavoriteTextCountButton toggleStartNoteTrack46, @NonNull TextView tvBuyBreed,
      @NonNull TextView tvBuyPersonInfo, @NonNull TextView tvCommentAllTotalCount,
      @NonNull TextView tvCommentSendNoteTrack45, @NonNull TextView tvLevelTag,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteDate,
      @NonNull TextView tvNoteNickName, @NonNull TextView tvNotePositionDesc,
      @NonNull TextView tvNoteStatus, @NonNull TextView tvNoteVisibleTo,
      @NonNull TextView tvSellPetBreed, @NonNull TextView tvSellPetTagString,
      @NonNull UserAvatarImage uawNoteUserAvatar, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnBuyMessageTrack52 = btnBuyMessageTrack52;
    this.btnFollow = btnFollow;
    this.btnSellMessageTrack47 = btnSellMessageTrack47;
    this.clNoteUserAvatarContainer = clNoteUserAvatarContainer;
    this.customIndicator = customIndicator;
    this.etAddComment = etAddComment;
    this.flComment = flComment;
    this.imageCarousel = imageCarousel;
    this.ivAddCommentPhoto = ivAddCommentPhoto;
    this.ivBuyPetSex = ivBuyPetSex;
    this.ivClose = ivClose;
    this.ivCommentEmptyPage = ivCommentEmptyPage;
    this.ivSellPetSex = ivSellPetSex;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipLevelTag = ivVipLevelTag;
    this.llAddComment = llAddComment;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llLevelTag = llLevelTag;
    this.llSellSourceAndHealthInfo = llSellSourceAndHealthInfo;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.pevAddCommentPhoto = pevAddCommentPhoto;
    this.photoContainer = photoContainer;
    this.refreshLayout = refreshLayout;
    this.rlBuyInfo = rlBuyInfo;
    this.rlSellInfo = rlSellInfo;
    this.rvComment = rvComment;
    this.toggleComment = toggleComment;
    this.toggleLikeNoteTrack44 = toggleLikeNoteTrack44;
    this.toggleStartNoteTrack46 = toggleStartNoteTrack46;
    this.tvBuyBreed = tvBuyBreed;
    this.tvBuyPersonInfo = tvBuyPersonInfo;
    this.tvCommentAllTotalCount = tvCommentAllTotalCount;
    this.tvCommentSendNoteTrack45 = tvCommentSendNoteTrack45;
    this.tvLevelTag = tvLevelTag;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDate = tvNoteDate;
    this.tvNoteNickName = tvNoteNickName;
    this.tvNotePositionDesc = tvNotePositionDesc;
    this.tvNoteStatus = tvNoteStatus;
    this.tvNoteVisibleTo = tvNoteVisibleTo;
    this.tvSellPetBreed = tvSellPetBreed;
    this.tvSellPetTagString = tvSellPetTagString;
    this.uawNoteUserAvatar = uawNoteUserAvatar;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which the ViewBinding interface
   * allows through a covariant return. Callers can therefore use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters built from a container,
   * so use the three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the inflater's attach flag, because inflating with attach set to true
   * returns the parent instead of the new view. Passing parent still lets the inflater build
   * matching layout parameters for the root. When attachToParent is true the root is added by
   * hand, which needs a non-null parent; otherwise the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks its children. When attachToParent is true,
    // the new tree is therefore already inside parent even if bind then reports a missing view.
    return bind(root);
  }

  /**
   * Both inflate methods end here, and callers that inflated the layout some other way call it
   * directly. rootView must be the top-level view of this layout, because the final step casts it
   * to ConstraintLayout.
   */
  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit. Each null result breaks out of it and skips
    // the constructor call, so control falls to the reporting code below with id still holding the
    // view that was not found. Lookups run in a fixed order, so when several views are missing
    // only the first one in that order is reported.
    missingId: {
      id = R.id.btn_buy_message_track52;
      // The search starts from rootView and a null result counts as missing. A non-null result of
      // the wrong class fails this cast with a ClassCastException rather than being reported as
      // missing, and the same holds for every cast lookup below.
      Button btnBuyMessageTrack52 = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnBuyMessageTrack52 == null) {
        break missingId;
      }

      // Resource ids here mix snake case and camel case, as in btnFollow, nestedScrollView,
      // photoContainer, refreshLayout and toggleComment. Each one must match the android:id in the
      // layout exactly, because the R.id constants are generated from those names.
      id = R.id.btnFollow;
      FollowUserButton btnFollow = (FollowUserButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_sell_message_track47;
      Button btnSellMessageTrack47 = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSellMessageTrack47 == null) {
        break missingId;
      }

      id = R.id.cl_note_user_avatar_container;
      ConstraintLayout clNoteUserAvatarContainer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clNoteUserAvatarContainer == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      CircleIndicator2 customIndicator = (CircleIndicator2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
      TextInputEditText etAddComment = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      ImageCarousel imageCarousel = (ImageCarousel) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.iv_add_comment_photo;
      ImageView ivAddCommentPhoto = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.iv_buy_pet_sex;
      ImageView ivBuyPetSex = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBuyPetSex == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_close and every earlier view exists, the ten lookups
      // before this one succeed and this one yields null. The break then leaves id equal to
      // R.id.iv_close, and every lookup after it is skipped.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_page;
      ImageView ivCommentEmptyPage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCommentEmptyPage == null) {
        break missingId;
      }

      id = R.id.iv_sell_pet_sex;
      ImageView ivSellPetSex = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSellPetSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_level_tag;
      ImageView ivVipLevelTag = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVipLevelTag == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      LinearLayout llAddComment = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_level_tag;
      LinearLayout llLevelTag = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llLevelTag == null) {
        break missingId;
      }

      id = R.id.ll_sell_source_and_health_info;
      LinearLayout llSellSourceAndHealthInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellSourceAndHealthInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pev_add_comment_photo;
      PhotoEditorView pevAddCommentPhoto = (PhotoEditorView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pevAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_buy_info;
      RelativeLayout rlBuyInfo = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlBuyInfo == null) {
        break missingId;
      }

      id = R.id.rl_sell_info;
      RelativeLayout rlSellInfo = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlSellInfo == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.toggleComment;
      CommentTextCountButton toggleComment = (CommentTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleComment == null) {
        break missingId;
      }

      // Ids with track suffixes are looked up like any other. The suffix is part of the generated
      // R.id name, so it must stay the same in the layout and here.
      id = R.id.toggleLike_note_track44;
      ClickLikeTextCountButton toggleLikeNoteTrack44 = (ClickLikeTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleLikeNoteTrack44 == null) {
        break missingId;
      }

      id = R.id.toggleStart_note_track46;
      ClickFavoriteTextCountButton toggleStartNoteTrack46 = (ClickFavoriteTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleStartNoteTrack46 == null) {
        break missingId;
      }

      id = R.id.tv_buy_breed;
      TextView tvBuyBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBuyBreed == null) {
        break missingId;
      }

      id = R.id.tv_buy_person_info;
      TextView tvBuyPersonInfo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBuyPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_all_total_count;
      TextView tvCommentAllTotalCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentAllTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_send_note_track45;
      TextView tvCommentSendNoteTrack45 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentSendNoteTrack45 == null) {
        break missingId;
      }

      id = R.id.tv_level_tag;
      TextView tvLevelTag = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_date;
      TextView tvNoteDate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteDate == null) {
        break missingId;
      }

      id = R.id.tv_note_nick_name;
      TextView tvNoteNickName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteNickName == null) {
        break missingId;
      }

      id = R.id.tv_note_position_desc;
      TextView tvNotePositionDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNotePositionDesc == null) {
        break missingId;
      }

      id = R.id.tv_note_status;
      TextView tvNoteStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteStatus == null) {
        break missingId;
      }

      id = R.id.tv_note_visible_to;
      TextView tvNoteVisibleTo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteVisibleTo == null) {
        break missingId;
      }

      id = R.id.tv_sell_pet_breed;
      TextView tvSellPetBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSellPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_sell_pet_tag_string;
      TextView tvSellPetTagString = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSellPetTagString == null) {
        break missingId;
      }

      id = R.id.uaw_note_user_avatar;
      UserAvatarImage uawNoteUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (uawNoteUserAvatar == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 47 views were found and the constructor
      // call can run.
      id = R.id.view_overlay;
      View viewOverlay = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewOverlay == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong class is caught
      // after the searches rather than before them. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentNoteBinding((ConstraintLayout) rootView, btnBuyMessageTrack52, btnFollow,
          btnSellMessageTrack47, clNoteUserAvatarContainer, customIndicator, etAddComment,
          flComment, imageCarousel, ivAddCommentPhoto, ivBuyPetSex, ivClose, ivCommentEmptyPage,
          ivSellPetSex, ivShare, ivUserAvatar, ivVipLevelTag, llAddComment, llBottom, llEdit,
          llLevelTag, llSellSourceAndHealthInfo, llTop, nestedScrollView, pevAddCommentPhoto,
          photoContainer, refreshLayout, rlBuyInfo, rlSellInfo, rvComment, toggleComment,
          toggleLikeNoteTrack44, toggleStartNoteTrack46, tvBuyBreed, tvBuyPersonInfo,
          tvCommentAllTotalCount, tvCommentSendNoteTrack45, tvLevelTag, tvNoteContent, tvNoteDate,
          tvNoteNickName, tvNotePositionDesc, tvNoteStatus, tvNoteVisibleTo, tvSellPetBreed,
          tvSellPetTagString, uawNoteUserAvatar, viewOverlay);
    }
    // getResourceName turns the numeric id back into its full resource name in package:type/entry
    // form. In the iv_close example the message therefore ends in id/iv_close. If the id has no
    // resource entry, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting is handed to ExceptionThrower.throwException with the built message; bind does not
    // throw on this path itself.
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    // The Java compiler treats throwException as a call that may return normally, so the method
    // still has to end with a return statement.
    return null;
  }
}
