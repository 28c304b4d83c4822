/*
 * Binds the voice_record_layout, whose LinearLayout root holds a record button container, a wave
 * container, a switch-edit RelativeLayout, two text views and a wave view. inflate builds the tree
 * and passes it to bind. bind resolves the six children by ID one after another, stops at the
 * first that is missing, and names it in the error message. voicePanel is not looked up: it is the
 * root itself, so voicePanel and getRoot() return the same object.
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

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class VoiceRecordLayoutBinding implements ViewBinding {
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

    /**
     * Same object as rootView; bind assigns both from the view passed in.
     */
    @NonNull
    public final LinearLayout voicePanel;

    /**
     * Kept as a plain View, so bind places no type requirement on the child with ID voice_wave.
     */
    @NonNull
    public final View voiceWave;

    private VoiceRecordLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llVoiceRecordButton,
            @NonNull LinearLayout llVoiceWave,
            @NonNull RelativeLayout rlSwitchEdit,
            @NonNull TextView tvClickVoice,
            @NonNull TextView tvVoiceWaveStatus,
            @NonNull LinearLayout voicePanel,
            @NonNull View voiceWave
    ) {
        this.rootView = rootView;
        this.llVoiceRecordButton = llVoiceRecordButton;
        this.llVoiceWave = llVoiceWave;
        this.rlSwitchEdit = rlSwitchEdit;
        this.tvClickVoice = tvClickVoice;
        this.tvVoiceWaveStatus = tvVoiceWaveStatus;
        this.voicePanel = voicePanel;
        this.voiceWave = voiceWave;
    }

    @NonNull
    public static VoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout parameters only. Attachment, when asked for, happens at addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.voice_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before its check, so a break leaves id pointing at the
        // child that was not found. For example, if only tv_click_voice is absent, the first three
        // checks pass and the message names tv_click_voice.
        missingId:
        {
            id = R.id.ll_voice_record_button;
            LinearLayout llVoiceRecordButton = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llVoiceRecordButton == null) {
                break missingId;
            }

            id = R.id.ll_voice_wave;
            LinearLayout llVoiceWave = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llVoiceWave == null) {
                break missingId;
            }

            id = R.id.rl_switch_edit;
            RelativeLayout rlSwitchEdit = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rlSwitchEdit == null) {
                break missingId;
            }

            id = R.id.tv_click_voice;
            TextView tvClickVoice = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvClickVoice == null) {
                break missingId;
            }

            id = R.id.tv_voice_wave_status;
            TextView tvVoiceWaveStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvVoiceWaveStatus == null) {
                break missingId;
            }

            // Unlike the other fields, the root needs no lookup and no null check. A root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout voicePanel = (LinearLayout) rootView;

            id = R.id.voice_wave;
            // No cast is applied, so at this step only a missing view, never a view of an
            // unexpected type, stops binding.
            View voiceWave = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (voiceWave == null) {
                break missingId;
            }

            // Arguments are positional and several share a type, so reordering them would still
            // compile but put views in the wrong fields.
            return new VoiceRecordLayoutBinding(
                    (LinearLayout) rootView,
                    llVoiceRecordButton,
                    llVoiceWave,
                    rlSwitchEdit,
                    tvClickVoice,
                    tvVoiceWaveStatus,
                    voicePanel,
                    voiceWave
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Returns the root typed as LinearLayout, the same instance held in voicePanel.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
