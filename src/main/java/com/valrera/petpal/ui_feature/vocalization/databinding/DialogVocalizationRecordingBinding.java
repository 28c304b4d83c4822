/*
 * Wraps the dialog_vocalization_recording layout so callers get its LinearLayout root and seven
 * child views as typed fields instead of looking each one up themselves. Both inflate overloads
 * build the view tree and pass it to bind, and a caller that already has an inflated root can call
 * bind directly; either way the same lookups run. bind fetches each view by ID through
 * MediaAuditUtilsKt.findViewInChildren and creates the holder only when no lookup returned null.
 * On the first null it stops and passes the missing ID's resource name to
 * EmptyIteratorThrower.fail.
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

public final class DialogVocalizationRecordingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed LinearLayout because bind casts whatever root
   * it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VocalizationLiveWaveView audioAnimation;

  @NonNull
  public final TextView btnRecordFinish;

  @NonNull
  public final ImageView ivMicBallGif;

  @NonNull
  public final ImageView ivMicIcon;

  @NonNull
  public final FrameLayout mic935;

  @NonNull
  public final TextView textHint933;

  @NonNull
  public final TextView tvRecordCountdown;

  /**
   * Private, so instances come only from bind, after all seven views have passed their null
   * checks.
   */
  private DialogVocalizationRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull VocalizationLiveWaveView audioAnimation, @NonNull TextView btnRecordFinish,
      @NonNull ImageView ivMicBallGif, @NonNull ImageView ivMicIcon, @NonNull FrameLayout mic935,
      @NonNull TextView textHint933, @NonNull TextView tvRecordCountdown) {
    this.rootView = rootView;
    this.audioAnimation = audioAnimation;
    this.btnRecordFinish = btnRecordFinish;
    this.ivMicBallGif = ivMicBallGif;
    this.ivMicIcon = ivMicIcon;
    this.mic935 = mic935;
    this.textHint933 = textHint933;
    this.tvRecordCountdown = tvRecordCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVocalizationRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVocalizationRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and a non-null parent is
    // used only to build the root's layout params; the attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_vocalization_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVocalizationRecordingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id always holds the ID
    // tried last, so the report names only the first missing view in this order; if
    // btn_record_finish and iv_mic_icon were both absent, the break happens with id set to
    // btn_record_finish.
    missingId: {
      id = R.id.audioAnimation;
      VocalizationLiveWaveView audioAnimation = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (audioAnimation == null) {
        break missingId;
      }

      id = R.id.btn_record_finish;
      TextView btnRecordFinish = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnRecordFinish == null) {
        break missingId;
      }

      id = R.id.iv_mic_ball_gif;
      ImageView ivMicBallGif = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMicBallGif == null) {
        break missingId;
      }

      id = R.id.iv_mic_icon;
      ImageView ivMicIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMicIcon == null) {
        break missingId;
      }

      id = R.id.mic935;
      FrameLayout mic935 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (mic935 == null) {
        break missingId;
      }

      id = R.id.textHint933;
      TextView textHint933 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (textHint933 == null) {
        break missingId;
      }

      id = R.id.tv_record_countdown;
      TextView tvRecordCountdown = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRecordCountdown == null) {
        break missingId;
      }

      // All lookups have succeeded at this point, but the cast still requires the root to be a
      // LinearLayout; any other class raises ClassCastException here.
      return new DialogVocalizationRecordingBinding((LinearLayout) rootView, audioAnimation,
          btnRecordFinish, ivMicBallGif, ivMicIcon, mic935, textHint933, tvRecordCountdown);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
