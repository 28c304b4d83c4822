/*
 * Binds the views of the item_vocalization_talk_user_video_audio layout to typed fields. It
 * follows the same inflate, bind and lookup path as the user-audio binding, but covers ten child
 * views: it adds ivVideoThumb and has no translate text, Lottie or original-audio button. bind
 * checks each ID in field order and builds the holder only when all are present; otherwise it
 * reports the first missing ID through EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationLiveWaveView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the
 * views of the one root passed to bind.
 */
public final class ItemVocalizationTalkUserVideoAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llUserAudio;

  @NonNull
  public final LinearLayout llUserBubble;

  @NonNull
  public final TextView tvUserDuration;

  @NonNull
  public final ImageView urlAudio;

  @NonNull
  public final FrameLayout urlAudioBtn;

  @NonNull
  public final VocalizationLiveWaveView waveBar;

  /**
   * Reached only from bind after all ten lookups succeed, so no argument can be null.
   */
  private ItemVocalizationTalkUserVideoAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVideoThumb, @NonNull LinearLayout llUserAudio,
      @NonNull LinearLayout llUserBubble, @NonNull TextView tvUserDuration,
      @NonNull ImageView urlAudio, @NonNull FrameLayout urlAudioBtn,
      @NonNull VocalizationLiveWaveView waveBar) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoThumb = ivVideoThumb;
    this.llUserAudio = llUserAudio;
    this.llUserBubble = llUserBubble;
    this.tvUserDuration = tvUserDuration;
    this.urlAudio = urlAudio;
    this.urlAudioBtn = urlAudioBtn;
    this.waveBar = waveBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocalizationTalkUserVideoAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the returned root in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocalizationTalkUserVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; attaching is left to
    // addView, so inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_vocalization_talk_user_video_audio, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocalizationTalkUserVideoAudioBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // A break here skips the constructor and jumps to the error code after the block.
    missingId: {
      id = R.id.iv_dislike;
      ImageView ivDislike = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This lookup is the one this layout has and the audio-only layout lacks; a layout without
      // iv_video_thumb fails here, even if every other view is present.
      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_user_audio;
      LinearLayout llUserAudio = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUserAudio == null) {
        break missingId;
      }

      id = R.id.ll_user_bubble;
      LinearLayout llUserBubble = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUserBubble == null) {
        break missingId;
      }

      id = R.id.tv_user_duration;
      TextView tvUserDuration = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserDuration == null) {
        break missingId;
      }

      id = R.id.urlAudio;
      ImageView urlAudio = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (urlAudio == null) {
        break missingId;
      }

      id = R.id.urlAudioBtn;
      FrameLayout urlAudioBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (urlAudioBtn == null) {
        break missingId;
      }

      id = R.id.waveBar;
      VocalizationLiveWaveView waveBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (waveBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the getRoot return
      // type; any other root type throws ClassCastException.
      return new ItemVocalizationTalkUserVideoAudioBinding((LinearLayout) rootView, ivDislike,
          ivLike, ivUserAvatar, ivVideoThumb, llUserAudio, llUserBubble, tvUserDuration, urlAudio,
          urlAudioBtn, waveBar);
    }
    // Converts the failing numeric ID into its resource name, so the message reads, for example,
    // as the iv_video_thumb entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
