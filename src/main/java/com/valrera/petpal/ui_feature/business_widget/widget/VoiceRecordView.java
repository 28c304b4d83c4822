package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.VoiceRecordLayoutBinding;

import unnamed.RecordStartListener;
import unnamed.TouchHandler;
import unnamed.VoiceActionListener;
import unnamed.VoiceRecordCompanion;

public final class VoiceRecordView extends FrameLayout {
    public static final VoiceRecordCompanion Companion = new VoiceRecordCompanion();
    public final VoiceRecordLayoutBinding binding;
    public RecordStartListener recordStartListener;
    public VoiceActionListener sendListener;
    public VoiceActionListener cancelListener;
    public VoiceActionListener stopListener;
    public boolean isRecording;
    public boolean isCancelling;
    public boolean isPending;
    public float waveLevel;
    /**
     * One final instance, so removeCallbacks on detach matches exactly the runnable that was
     * posted.
     */
    // Posted by the touch handler (unnamed/TouchHandler, default case) 60000 ms after a press starts
    // recording: a press held that long ends like a release outside the cancel zone (the same
    // release path as in TouchHandler; AgentVoiceRecordView's timeoutRunnable -> finishPress).
    // HideWaveTask (kind 8) exists nowhere in the tree.
    public final Runnable hideWaveRunnable = () -> {
        this.isPending = false;
        if (this.isCancelling) {
            hideVoiceWave();
            this.isCancelling = false;
            VoiceActionListener send = this.sendListener;
            if (send != null) {
                send.invoke();
            }
        }
        resetState();
    };

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = VoiceRecordLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.voiceWave.setOnTouchListener(new TouchHandler(this, 7));
        // The switch-to-edit button: press, release and cancel go to recordStartListener, sendListener
        // and cancelListener (TouchHandler); the switch is the one action left and stopListener the one
        // listener left. NavigationClickLambda (kind 18) exists nowhere. The chat input
        // (CoreChatList4InputAreaFragment) replaces this click listener with its own.
        binding.rlSwitchEdit.setOnClickListener(v -> {
            VoiceActionListener stop = this.stopListener;
            if (stop != null) {
                stop.invoke();
            }
        });
    }

    /**
     * isPending is not touched here; only detach resets it.
     */
    public final void resetState() {
        VoiceRecordLayoutBinding binding = this.binding;
        binding.rlSwitchEdit.setVisibility(VISIBLE);
        binding.tvClickVoice.setVisibility(VISIBLE);
        binding.tvVoiceWaveStatus.setVisibility(GONE);
        binding.llVoiceRecordButton.setBackgroundResource(R.drawable.style267_voice_record_bg_idle);
        hideVoiceWave();
        this.isRecording = false;
        this.isCancelling = false;
    }

    /**
     * Changes views only. isRecording and isCancelling are left for the caller to set.
     */
    public final void showSlideToCancel() {
        VoiceRecordLayoutBinding binding = this.binding;
        binding.rlSwitchEdit.setVisibility(GONE);
        binding.tvClickVoice.setVisibility(GONE);
        binding.tvVoiceWaveStatus.setVisibility(VISIBLE);
        binding.tvVoiceWaveStatus.setText("松开发送，上滑取消");
        // Context.getColor(int) needs API 23 or later.
        binding.tvVoiceWaveStatus.setTextColor(getContext().getColor(R.color.color015_semantic_primary));
        binding.llVoiceRecordButton.setBackgroundResource(R.drawable.style268_voice_record_bg_active);
        binding.llVoiceWave.setVisibility(VISIBLE);
    }

    public final void hideVoiceWave() {
        this.binding.llVoiceWave.setVisibility(GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 清理延迟任务
        removeCallbacks(hideWaveRunnable);
        // Cleared together with the callback removal, so a reattached view does not think a hide
        // is still queued.
        isPending = false;
    }
}
