package com.valrera.petpal.core.domain.alinui;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style transcription that turns a voice URL into text, delivered through the
 * continuation.
 */
public interface IVoiceUrlToTextAction {
    Object transcribe(String voiceUrl, Continuation<? super String> continuation);
}
