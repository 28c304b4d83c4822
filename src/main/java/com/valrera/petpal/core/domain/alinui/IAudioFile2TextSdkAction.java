/*
 * Kotlin suspend-style transcription: transcribe delivers its String through the continuation,
 * hence the Object return type.
 */
package com.valrera.petpal.core.domain.alinui;

import com.valrera.petpal.core.entity.audio.AudioFile2TextRequestEntity;

import kotlin.coroutines.Continuation;

public interface IAudioFile2TextSdkAction {
    Object transcribe(AudioFile2TextRequestEntity requestEntity, Continuation<? super String> continuation);
}
