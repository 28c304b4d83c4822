/*
 * Gives typed access to the children of the widget_video_item layout, so callers can reach each
 * view without looking it up again. inflate builds the view tree from the layout resource,
 * attaches it to a parent only when asked, and then hands the root to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up twenty-two children in a fixed order
 * and builds the binding only when every one is found; otherwise it reports the first id that came
 * back null. Every field is final and set once by the private constructor, so the references never
 * change after a binding exists.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarWithAddIcon;
import com.valrera.petpal.ui_feature.business_widget.video.AiGeneratedLabelWidget;
import com.valrera.petpal.ui_feature.business_widget.video.NicknameTextView;
import com.valrera.petpal.ui_feature.business_widget.video.VideoCommentVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoFavoriteVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoLikeVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoLocationWidget;
import com.valrera.petpal.ui_feature.business_widget.video.VideoMoreVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoPetCardWidget;
import com.valrera.petpal.ui_feature.business_widget.video.VideoSeekBar;
import com.valrera.petpal.ui_feature.business_widget.video.VideoShareVerticalCountButton;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoItemBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; the cast in bind means the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AiGeneratedLabelWidget aiGeneratedLabelWidget;

  @NonNull
  public final ShapeableImageView btnAddNote;

  @NonNull
  public final VideoCommentVerticalCountButton btnComment;

  @NonNull
  public final VideoFavoriteVerticalCountButton btnFavorite;

  @NonNull
  public final VideoLikeVerticalCountButton btnLike;

  @NonNull
  public final VideoMoreVerticalCountButton btnMore;

  @NonNull
  public final VideoShareVerticalCountButton btnShare;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCenterImage;

  @NonNull
  public final UserAvatarWithAddIcon ivUserAvatarWithAdd;

  @NonNull
  public final LinearLayout leftContentContainer;

  @NonNull
  public final NestedScrollView nestedScrollViewExpandText;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout rightButtonContainer;

  @NonNull
  public final FrameLayout touch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NicknameTextView tvNickname;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final ExpandableTextView videoExpandTextWidget;

  @NonNull
  public final VideoLocationWidget videoLocationWidget;

  @NonNull
  public final VideoPetCardWidget videoPetCardWidget;

  @NonNull
  public final VideoSeekBar videoSeekBar;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument order in the bind call. Several parameters share a
   * type, such as the three LinearLayouts (leftContentContainer, rightButtonContainer,
   * userInfoContainer) and the two FrameLayouts besides the root (progressBarContainer, touch), so
   * swapping two of them would still compile but bind the wrong views.
   */
  private WidgetVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull AiGeneratedLabelWidget aiGeneratedLabelWidget,
      @NonNull ShapeableImageView btnAddNote, @NonNull VideoCommentVerticalCountButton btnComment,
      @NonNull VideoFavoriteVerticalCountButton btnFavorite,
      @NonNull VideoLikeVerticalCountButton btnLike, @NonNull VideoMoreVerticalCountButton btnMore,
      @NonNull VideoShareVerticalCountButton btnShare, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivCenterImage, @NonNull UserAvatarWithAddIcon ivUserAvatarWithAdd,
      @NonNull LinearLayout leftContentContainer,
      @NonNull NestedScrollView nestedScrollViewExpandText,
      @NonNull FrameLayout progressBarContainer, @NonNull LinearLayout rightButtonContainer,
      @NonNull FrameLayout touch, @NonNull TextView tvDate, @NonNull NicknameTextView tvNickname,
      @NonNull LinearLayout userInfoContainer, @NonNull ExpandableTextView videoExpandTextWidget,
      @NonNull VideoLocationWidget videoLocationWidget,
      @NonNull VideoPetCardWidget videoPetCardWidget, @NonNull VideoSeekBar videoSeekBar) {
    this.rootView = rootView;
    this.aiGeneratedLabelWidget = aiGeneratedLabelWidget;
    this.btnAddNote = btnAddNote;
    this.btnComment = btnComment;
    this.btnFavorite = btnFavorite;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.contentLayout = contentLayout;
    this.ivCenterImage = ivCenterImage;
    this.ivUserAvatarWithAdd = ivUserAvatarWithAdd;
    this.leftContentContainer = leftContentContainer;
    this.nestedScrollViewExpandText = nestedScrollViewExpandText;
    this.progressBarContainer = progressBarContainer;
    this.rightButtonContainer = rightButtonContainer;
    this.touch = touch;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.userInfoContainer = userInfoContainer;
    this.videoExpandTextWidget = videoExpandTextWidget;
    this.videoLocationWidget = videoLocationWidget;
    this.videoPetCardWidget = videoPetCardWidget;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to turn the root's layout attributes into
   * layout params. A caller that later adds the root to a parent therefore gets that parent's
   * default params.
   */
  public static WidgetVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView.
   */
  public static WidgetVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params for that parent,
    // but attachment is always false at this call. Attaching is done by the explicit addView below
    // instead.
    View root = inflater.inflate(R$layout.widget_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the root has already been added to
    // the parent before the error path is reached.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top of a widget_video_item tree, a FrameLayout containing all
   * twenty-two ids. A root of another type gets through every lookup and then fails at the
   * FrameLayout cast in the return. Lookups run in field order and stop at the first null.
   */
  public static WidgetVideoItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // report. Normal completion never happens, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup, so whenever the block is left it still holds the id
      // whose lookup returned null.
      id = R$id.aiGeneratedLabelWidget;
      // A null result is the only way a missing view is detected. The cast itself checks nothing
      // for null, but a child with the right id and a different class throws ClassCastException
      // here instead of reaching the error report.
      AiGeneratedLabelWidget aiGeneratedLabelWidget = (AiGeneratedLabelWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (aiGeneratedLabelWidget == null) {
        break missingId;
      }

      // Each later step repeats the same order: set id, look up, test for null. Moving the
      // assignment after the lookup would make the error name the previous view.
      id = R$id.btnAddNote;
      ShapeableImageView btnAddNote = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R$id.btnComment;
      VideoCommentVerticalCountButton btnComment = (VideoCommentVerticalCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnComment == null) {
        break missingId;
      }

      id = R$id.btnFavorite;
      VideoFavoriteVerticalCountButton btnFavorite = (VideoFavoriteVerticalCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R$id.btnLike;
      VideoLikeVerticalCountButton btnLike = (VideoLikeVerticalCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnLike == null) {
        break missingId;
      }

      id = R$id.btnMore;
      VideoMoreVerticalCountButton btnMore = (VideoMoreVerticalCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R$id.btnShare;
      VideoShareVerticalCountButton btnShare = (VideoShareVerticalCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R$id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R$id.ivCenterImage;
      ImageView ivCenterImage = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R$id.ivUserAvatarWithAdd;
      UserAvatarWithAddIcon ivUserAvatarWithAdd = (UserAvatarWithAddIcon) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUserAvatarWithAdd == null) {
        break missingId;
      }

      id = R$id.leftContentContainer;
      LinearLayout leftContentContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (leftContentContainer == null) {
        break missingId;
      }

      id = R$id.nestedScrollViewExpandText;
      NestedScrollView nestedScrollViewExpandText = (NestedScrollView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (nestedScrollViewExpandText == null) {
        break missingId;
      }

      id = R$id.progressBarContainer;
      FrameLayout progressBarContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R$id.rightButtonContainer;
      LinearLayout rightButtonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rightButtonContainer == null) {
        break missingId;
      }

      id = R$id.touch;
      FrameLayout touch = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (touch == null) {
        break missingId;
      }

      id = R$id.tvDate;
      TextView tvDate = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R$id.tvNickname;
      NicknameTextView tvNickname = (NicknameTextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvNickname == null) {
        break missingId;
      }

      id = R$id.userInfoContainer;
      LinearLayout userInfoContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R$id.videoExpandTextWidget;
      ExpandableTextView videoExpandTextWidget = (ExpandableTextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoExpandTextWidget == null) {
        break missingId;
      }

      id = R$id.videoLocationWidget;
      VideoLocationWidget videoLocationWidget = (VideoLocationWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoLocationWidget == null) {
        break missingId;
      }

      id = R$id.videoPetCardWidget;
      VideoPetCardWidget videoPetCardWidget = (VideoPetCardWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoPetCardWidget == null) {
        break missingId;
      }

      id = R$id.videoSeekBar;
      // Final lookup; once it succeeds, id is not read again.
      VideoSeekBar videoSeekBar = (VideoSeekBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoSeekBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new WidgetVideoItemBinding((FrameLayout) rootView, aiGeneratedLabelWidget, btnAddNote,
          btnComment, btnFavorite, btnLike, btnMore, btnShare, contentLayout, ivCenterImage,
          ivUserAvatarWithAdd, leftContentContainer, nestedScrollViewExpandText, progressBarContainer,
          rightButtonContainer, touch, tvDate, tvNickname, userInfoContainer, videoExpandTextWidget,
          videoLocationWidget, videoPetCardWidget, videoSeekBar);
    }
    // Example: if btnComment is absent, id still equals R$id.btnComment from the step that broke
    // out. The message names that resource, and the views after it, from btnFavorite to
    // videoSeekBar, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the id that was not found.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Returns null only if the call above returns normally instead of ending the method.
    return null;
  }
}
