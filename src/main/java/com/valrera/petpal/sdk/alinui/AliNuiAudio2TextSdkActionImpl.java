/*
 * Adapts an Audio2TextTask to the IAudio2TextSdkAction interface by forwarding cancel, initialize,
 * release, start and stop one-to-one. Each action owns its own task, created along with the
 * object. During start, the task's events pass through an anonymous Audio2TextCallback. That
 * adapter null-checks the text or state arguments, then hands them unchanged to the caller's
 * Callback.
 */
package com.valrera.petpal.sdk.alinui;

import com.valrera.petpal.core.domain.alinui.IAudio2TextSdkAction;
import com.valrera.petpal.core.entity.audio.Audio2TextTaskState;
import com.valrera.petpal.sdk.alinui.audio2text.Audio2TextCallback;
import com.valrera.petpal.sdk.alinui.audio2text.Audio2TextTask;

import java.io.File;

import unnamed.MessageBuilder;

public final class AliNuiAudio2TextSdkActionImpl implements IAudio2TextSdkAction {
    /**
     * The field is final, so every call reaches the same task for the life of this object.
     */
    private final Audio2TextTask delegate = new Audio2TextTask();

    @Override
    public void cancel() {
        delegate.cancelDialog();
    }

    @Override
    public boolean initialize(String appKey, String token, String url) {
        // All three arguments go through MessageBuilder.checkNotNull3 before the task sees them,
        // and the task's boolean result is returned as is.
        MessageBuilder.checkNotNull3(appKey, token, url);
        return delegate.initialize(appKey, token, url);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public boolean start(final Callback callback) {
        // getClass() makes a null callback throw NullPointerException here, before anything is
        // handed to the task.
        callback.getClass();
        // Forwards every task event to the caller's callback
        return delegate.start(new Audio2TextCallback() {
            @Override
            public void onError(int code, String message) {
                // A null message from the task throws NullPointerException inside this adapter
                // instead of reaching the caller's callback.
                message.getClass();
                callback.onError(code, message);
            }

            @Override
            public void onFinalResult(String fullText, File outputFile, long durationMs) {
                fullText.getClass();
                callback.onFinalResult(fullText, outputFile, durationMs);
            }

            @Override
            public void onPartialResult(String partialText) {
                partialText.getClass();
                callback.onPartialResult(partialText);
            }

            @Override
            public void onTaskCompleted() {
                callback.onTaskCompleted();
            }

            @Override
            public void onTaskStarted() {
                callback.onTaskStarted();
            }

            @Override
            public void onTaskStateChanged(Audio2TextTaskState state) {
                state.getClass();
                callback.onTaskStateChanged(state);
            }
        });
    }

    @Override
    public void stop() {
        delegate.stop();
    }
}
