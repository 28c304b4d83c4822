/*
 * Custom FrameLayout that inflates the voice recording panel into itself and wires up its input.
 * Touches on the wave view go to a VoiceWaveTouchListener and clicks on the switch button go to a
 * RecordClickListener, and both listeners hold this view. The recording flags, the start Y and the
 * four RecordAction callbacks are public fields that no code in this class writes.
 * showSlideToCancel moves the panel from its idle look to the recording look.
 */
package com.valrera.petpal.ui_feature.agent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import c3.TaskStopRunnable;
import c3.VoiceWaveTouchListener;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.agent.databinding.VoiceRecordLayoutBinding;

import a4.RecordClickListener;

import y2.RecordAction;

@SuppressLint("ClickableViewAccessibility")
public final class VoiceRecordView extends FrameLayout {
    public static final TaskStopRunnable Companion = new TaskStopRunnable();
    public final VoiceRecordLayoutBinding binding;
    /**
     * Recording state flags; they start false, and no code in this class changes them.
     */
    public boolean isCancelled;
    public boolean isRecording;
    public float touchStartY;
    public RecordAction onRecordCancel;
    public RecordAction onRecordEnd;
    public RecordAction onRecordSend;
    public RecordAction onRecordStart;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaches the inflated panel as the child of this FrameLayout, so the binding has to
        // exist before listeners can be set on its views.
        VoiceRecordLayoutBinding inflate = VoiceRecordLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // Both listeners receive this view, which gives them access to its public flags and
        // callbacks.
        inflate.voiceWave.setOnTouchListener(new VoiceWaveTouchListener(this, 0));
        this.binding.rlSwitchEdit.setOnClickListener(new RecordClickListener(this, 1));
    }

    // Switches the panel into its active recording look.
    public final void showSlideToCancel() {
        VoiceRecordLayoutBinding voiceRecordLayoutBinding = this.binding;
        // The switch button and the hint text are removed rather than hidden, so they free their
        // space for the status text and the wave.
        voiceRecordLayoutBinding.rlSwitchEdit.setVisibility(View.GONE);
        voiceRecordLayoutBinding.tvClickVoice.setVisibility(View.GONE);
        voiceRecordLayoutBinding.tvVoiceWaveStatus.setVisibility(View.VISIBLE);
        // Shows a fixed status text in the primary color while recording is active.
        voiceRecordLayoutBinding.tvVoiceWaveStatus.setText("\u677e\u5f00\u53d1\u9001\uff0c\u4e0a\u6ed1\u53d6\u6d88");
        voiceRecordLayoutBinding.tvVoiceWaveStatus.setTextColor(getContext().getColor(R.color.primary));
        // Swaps the record button to its active background drawable.
        voiceRecordLayoutBinding.llVoiceRecordButton.setBackgroundResource(R.drawable.bg_voice_record_active);
        View llVoiceWave = voiceRecordLayoutBinding.llVoiceWave;
        // Shows the wave row, which the switch button and hint text have made room for.
        llVoiceWave.setVisibility(View.VISIBLE);
    }
}
