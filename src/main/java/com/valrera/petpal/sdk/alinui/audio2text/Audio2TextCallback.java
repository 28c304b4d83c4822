/*
 * Listener for an audio-to-text task, receiving state changes, partial and final text, errors,
 * start and completion.
 */
package com.valrera.petpal.sdk.alinui.audio2text;

import com.valrera.petpal.core.entity.audio.Audio2TextTaskState;

import java.io.File;

public interface Audio2TextCallback {
    void onTaskStateChanged(Audio2TextTaskState state);

    void onPartialResult(String result);

    /**
     * The final text comes with its audio file and a duration.
     */
    void onFinalResult(String result, File audioFile, long duration);

    void onError(int errorCode, String errorMessage);

    void onTaskStarted();

    void onTaskCompleted();
}
