/*
 * Binds the views of the item_vocalization_talk_user_audio layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up the thirteen child views by ID in a fixed order and stops at the
 * first one it does not find. On success it returns a holder whose fields are final and whose
 * getRoot gives the LinearLayout root. When a view is absent, it builds a message naming that
 * view's resource and passes it to EmptyIteratorThrower.throwError.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationLiveWaveView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Every view field is final and assigned once in the private constructor, so a binding stays tied
 * to the single root it was built from; each inflated item needs its own binding.
 */
public final class ItemVocalizationTalkUserAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUserAudio;

  @NonNull
  public final LinearLayout llUserBubble;

  @NonNull
  public final FrameLayout originalAudioUrlButton;

  @NonNull
  public final ImageView textAudio;

  @NonNull
  public final LottieAnimationView textAudioLottie;

  @NonNull
  public final TextView tvUserDuration;

  @NonNull
  public final TextView tvUserTranslateText;

  @NonNull
  public final ImageView urlAudio;

  @NonNull
  public final FrameLayout urlAudioBtn;

  @NonNull
  public final VocalizationLiveWaveView waveBar;

  private ItemVocalizationTalkUserAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llUserAudio, @NonNull LinearLayout llUserBubble,
      @NonNull FrameLayout originalAudioUrlButton, @NonNull ImageView textAudio,
      @NonNull LottieAnimationView textAudioLottie, @NonNull TextView tvUserDuration,
      @NonNull TextView tvUserTranslateText, @NonNull ImageView urlAudio,
      @NonNull FrameLayout urlAudioBtn, @NonNull VocalizationLiveWaveView waveBar) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserAudio = llUserAudio;
    this.llUserBubble = llUserBubble;
    this.originalAudioUrlButton = originalAudioUrlButton;
    this.textAudio = textAudio;
    this.textAudioLottie = textAudioLottie;
    this.tvUserDuration = tvUserDuration;
    this.tvUserTranslateText = tvUserTranslateText;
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
  public static ItemVocalizationTalkUserAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocalizationTalkUserAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent build the root's layout params,
    // while the attach happens separately below; this keeps the returned view the layout root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_vocalization_talk_user_audio, parent, false);
    // A true flag requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocalizationTalkUserAudioBinding bind(@NonNull View rootView) {
    // Holds the ID currently being tried, so after a break it still names the view that was not
    // found.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the error
    // path after the block.
    missingId: {
      id = R.id.iv_dislike;
      // A null result counts as the view being absent; checks run in field order, so if both
      // iv_like and waveBar were absent, only iv_like is reported.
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

      id = R.id.originalAudioUrlButton;
      FrameLayout originalAudioUrlButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (originalAudioUrlButton == null) {
        break missingId;
      }

      id = R.id.textAudio;
      ImageView textAudio = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textAudio == null) {
        break missingId;
      }

      id = R.id.textAudioLottie;
      LottieAnimationView textAudioLottie = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textAudioLottie == null) {
        break missingId;
      }

      id = R.id.tv_user_duration;
      TextView tvUserDuration = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserDuration == null) {
        break missingId;
      }

      id = R.id.tv_user_translate_text;
      TextView tvUserTranslateText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserTranslateText == null) {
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

      // Assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemVocalizationTalkUserAudioBinding((LinearLayout) rootView, ivDislike, ivLike,
          ivUserAvatar, llUserAudio, llUserBubble, originalAudioUrlButton, textAudio,
          textAudioLottie, tvUserDuration, tvUserTranslateText, urlAudio, urlAudioBtn, waveBar);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message names the failing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
