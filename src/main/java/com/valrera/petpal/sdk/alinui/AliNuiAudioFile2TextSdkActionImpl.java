/*
 * Thin IAudioFile2TextSdkAction that forwards each transcription request to an AudioFile2TextTask
 * supplied through the constructor.
 */
package com.valrera.petpal.sdk.alinui;

import com.valrera.petpal.core.domain.alinui.IAudioFile2TextSdkAction;
import com.valrera.petpal.core.entity.audio.AudioFile2TextRequestEntity;
import com.valrera.petpal.sdk.alinui.audiofile2text.AudioFile2TextTask;

import kotlin.coroutines.Continuation;

public final class AliNuiAudioFile2TextSdkActionImpl implements IAudioFile2TextSdkAction {

    private final AudioFile2TextTask delegate;

    public AliNuiAudioFile2TextSdkActionImpl(AudioFile2TextTask delegate) {
        // getClass() rejects a null task with NullPointerException at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object transcribe(AudioFile2TextRequestEntity audioFile2TextRequestEntity, Continuation<? super String> continuation) {
        // By the Kotlin suspend convention, the Object is either the String result or the
        // coroutine suspension marker, exactly as the task returned it.
        return delegate.transcribe(audioFile2TextRequestEntity, continuation);
    }
}
