/*
 * Binds the six controls of the ps_audio_controller layout: three image buttons, a seek bar and
 * two time labels. Unlike the bindings that own their root, inflate adds the layout's views into a
 * caller-supplied parent and then binds parent itself. As a result, getRoot returns the caller's
 * container. bind checks each ID in field order and reports the first one missing.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * media的底部音频播放布局
 */
@SuppressWarnings("all")
public final class PsAudioControllerBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the layout was inflated into, not a view
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayFast;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  private PsAudioControllerBinding(@NonNull View rootView, @NonNull ImageView ivPlayAudio,
      @NonNull ImageView ivPlayBack, @NonNull ImageView ivPlayFast, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayFast = ivPlayFast;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated directly into it and then used as the
    // binding's root. For that reason there is no detached form and no single-argument inflate
    // overload.
    if (parent == null) {
      EmptyIteratorThrower.throwError("parent");
      return null;
    }
    // The two-argument inflate attaches to parent, so the controls are already parent's
    // descendants when bind searches it.
    inflater.inflate(R.layout.ps_audio_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static PsAudioControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break carries the failing ID to the error message
    // below.
    missingId: {
      id = R.id.iv_play_audio;
      ImageView ivPlayAudio = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.iv_play_back;
      ImageView ivPlayBack = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_play_fast;
      ImageView ivPlayFast = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPlayFast == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type works as the root here.
      return new PsAudioControllerBinding(rootView, ivPlayAudio, ivPlayBack, ivPlayFast, seekBar,
          tvCurrentTime, tvTotalDuration);
    }
    // If seek_bar is absent, the first three lookups succeed, id still equals R.id.seek_bar, and
    // the message ends with that resource's full name.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
