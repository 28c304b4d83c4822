/*
 * View binding for agent_voice_record_layout: it inflates that layout or wraps an already inflated
 * root, and exposes the child views as typed final fields. Both inflate overloads end in bind.
 * bind looks up each required id in turn and stops at the first one that is absent, putting that
 * id's name in the error message. The root LinearLayout serves both as getRoot() and as
 * voicePanel.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class AgentVoiceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVoiceRecordButton;

  @NonNull
  public final LinearLayout llVoiceWave;

  @NonNull
  public final RelativeLayout rlSwitchEdit;

  @NonNull
  public final TextView tvClickVoice;

  @NonNull
  public final TextView tvVoiceWaveStatus;

  @NonNull
  public final LinearLayout voicePanel;

  @NonNull
  public final View voiceWave;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AgentVoiceRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoiceRecordButton, @NonNull LinearLayout llVoiceWave,
      @NonNull RelativeLayout rlSwitchEdit, @NonNull TextView tvClickVoice,
      @NonNull TextView tvVoiceWaveStatus, @NonNull LinearLayout voicePanel,
      @NonNull View voiceWave) {
    this.rootView = rootView;
    this.llVoiceRecordButton = llVoiceRecordButton;
    this.llVoiceWave = llVoiceWave;
    this.rlSwitchEdit = rlSwitchEdit;
    this.tvClickVoice = tvClickVoice;
    this.tvVoiceWaveStatus = tvVoiceWaveStatus;
    this.voicePanel = voicePanel;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; attaching is
    // done by addView instead. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R$layout.agent_voice_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentVoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below.
    missingId: {
      id = R$id.ll_voice_record_button;
      LinearLayout llVoiceRecordButton = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVoiceRecordButton == null) {
        break missingId;
      }

      id = R$id.ll_voice_wave;
      LinearLayout llVoiceWave = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVoiceWave == null) {
        break missingId;
      }

      id = R$id.rl_switch_edit;
      RelativeLayout rlSwitchEdit = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlSwitchEdit == null) {
        break missingId;
      }

      id = R$id.tv_click_voice;
      TextView tvClickVoice = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvClickVoice == null) {
        break missingId;
      }

      id = R$id.tv_voice_wave_status;
      TextView tvVoiceWaveStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVoiceWaveStatus == null) {
        break missingId;
      }

      // No lookup here: the root itself is the panel, so id is not reassigned. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout voicePanel = (LinearLayout) rootView;

      id = R$id.voice_wave;
      View voiceWave = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (voiceWave == null) {
        break missingId;
      }

      return new AgentVoiceRecordLayoutBinding((LinearLayout) rootView, llVoiceRecordButton,
          llVoiceWave, rlSwitchEdit, tvClickVoice, tvVoiceWaveStatus, voicePanel, voiceWave);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_click_voice yields a
    // message ending in its package-qualified id/tv_click_voice name.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwError returns normally, in which case bind returns null.
    return null;
  }
}
