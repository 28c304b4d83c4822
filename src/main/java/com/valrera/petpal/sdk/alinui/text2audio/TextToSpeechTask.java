package com.valrera.petpal.sdk.alinui.text2audio;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One text-to-speech playback. The speech service's SDK is not available, so the text is spoken by
 * the device's TextToSpeech engine, which needs no appKey or token (they are kept unused). playText runs on the
 * manager's worker thread and waits (at most 5 s) for the engine to start; it answers false when the
 * engine cannot start or refuses the text.
 */
public final class TextToSpeechTask {
    private static final long INIT_TIMEOUT_SECONDS = 5L;

    private final Context context;
    private final String appKey;
    private final String token;
    private final CountDownLatch ready = new CountDownLatch(1);
    private volatile int initStatus = TextToSpeech.ERROR;
    private volatile boolean playing;
    private volatile boolean stopped;
    private volatile IttsCallback callback;
    private TextToSpeech engine;

    public TextToSpeechTask(Context context, String appKey, String token) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.token = token;
    }

    /**
     * speechRate follows the service's scale (-500 slow .. 0 normal .. 500 fast); volume is 0..100.
     * The voice name is not mapped: the engine's default voice speaks.
     */
    public boolean playText(String text, String voice, int speechRate, int volume, IttsCallback callback) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        this.callback = callback;
        this.stopped = false;
        engine = new TextToSpeech(context, status -> {
            initStatus = status;
            ready.countDown();
        });
        try {
            if (!ready.await(INIT_TIMEOUT_SECONDS, TimeUnit.SECONDS) || initStatus != TextToSpeech.SUCCESS) {
                return false;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        float rate = Math.max(0.5f, Math.min(2.0f, 1.0f + speechRate / 500.0f));
        engine.setSpeechRate(rate);
        engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                playing = true;
                IttsCallback cb = TextToSpeechTask.this.callback;
                if (cb != null) cb.onStart();
            }

            @Override
            public void onDone(String utteranceId) {
                playing = false;
                IttsCallback cb = TextToSpeechTask.this.callback;
                if (cb != null) cb.onComplete();
            }

            @Override
            public void onError(String utteranceId) {
                playing = false;
                IttsCallback cb = TextToSpeechTask.this.callback;
                if (cb != null) cb.onError(TextToSpeech.ERROR, "语音合成失败");
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                playing = false;
                IttsCallback cb = TextToSpeechTask.this.callback;
                if (cb != null) cb.onStopped();
            }
        });
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.max(0, Math.min(100, volume)) / 100.0f);
        return !stopped && engine.speak(text, TextToSpeech.QUEUE_FLUSH, params, UUID.randomUUID().toString()) == TextToSpeech.SUCCESS;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        stopped = true;
        TextToSpeech current = engine;
        if (current != null) {
            current.stop();
        }
        playing = false;
    }

    public void release() {
        TextToSpeech current = engine;
        engine = null;
        callback = null;
        if (current != null) {
            current.shutdown();
        }
    }
}
