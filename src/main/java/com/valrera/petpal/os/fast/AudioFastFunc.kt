/*
 * Requests and releases audio focus and keeps each granted AudioFocusRequest in a map keyed by
 * Context, so the release can pass back the same request object. requestAudioFocus needs API 26 or
 * later. abandonAudioFocus finds the request only when called with an equal Context. Both
 * functions catch any exception, log it, and return a failure value instead of throwing.
 */
package com.valrera.petpal.os.fast

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.concurrent.ConcurrentHashMap
import unnamed.PplogHelper

private var TAG = "AudioFastFunc"

/**
 * An entry stays here from a granted request until abandonAudioFocus is called with the same
 * context.
 */
private val audioFocusRequestMap = ConcurrentHashMap<Context, AudioFocusRequest>()

/**
 * 释放音频焦点
 */
fun abandonAudioFocus(context: Context): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    if (audioManager == null) {
        PplogHelper.error(TAG, "函数（abandonAudioFocus），AudioManager为空")
        return false
    }

    return runCatching {
        // Removing the entry means a second abandon for the same context takes the listener-free
        // legacy path.
        val focusRequest = audioFocusRequestMap.remove(context)
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest)
            PplogHelper.debug(TAG, "函数（abandonAudioFocus），Android O+，已释放音频焦点")
        } else {
            // With no stored request, it falls back to the older abandonAudioFocus call with a
            // null listener.
            audioManager.abandonAudioFocus(null)
            PplogHelper.debug(TAG, "函数（abandonAudioFocus），Android O+，未找到保存的AudioFocusRequest，使用旧方法释放")
        }
        true
    }.getOrElse { error ->
        PplogHelper.errorWithThrowable(TAG, "函数（abandonAudioFocus），释放音频焦点失败: ${error.message}", error)
        false
    }
}


/**
 * 请求音频焦点
 * @param audioFocusGain 音频焦点增益类型，例如 AUDIOFOCUS_GAIN 或 AUDIOFOCUS_GAIN_TRANSIENT
 * @param usage 音频用途，默认为 USAGE_MEDIA
 * @param contentType 内容类型，默认为 CONTENT_TYPE_MUSIC
 * @param listener 音频焦点变化监听器
 * @return 请求是否成功，以及对应的 AudioFocusRequest
 */
@RequiresApi(Build.VERSION_CODES.O)
fun requestAudioFocus(
    context: Context,
    audioFocusGain: Int = AudioManager.AUDIOFOCUS_GAIN,
    usage: Int = AudioAttributes.USAGE_MEDIA,
    contentType: Int = AudioAttributes.CONTENT_TYPE_MUSIC,
    listener: AudioManager.OnAudioFocusChangeListener? = null
): Pair<Boolean, AudioFocusRequest?> {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    if (audioManager == null) {
        PplogHelper.error(TAG, "函数（requestAudioFocus），AudioManager为空")
        return false to null
    }

    // Exceptions from the builders or the request call end up in getOrElse and give false to null.
    return runCatching {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(usage)
            .setContentType(contentType)
            .build()

        val focusRequestBuilder = AudioFocusRequest.Builder(audioFocusGain)
            .setAudioAttributes(audioAttributes)

        // 只有在提供了监听器时才设置
        listener?.let {
            focusRequestBuilder.setOnAudioFocusChangeListener(it)
        }

        val focusRequest = focusRequestBuilder.build()
        val focusResult = audioManager.requestAudioFocus(focusRequest)
        // AUDIOFOCUS_REQUEST_DELAYED counts as not granted here, so such a request is returned but
        // never stored.
        val granted = focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

        if (granted) {
            // Replaces any earlier request stored for this context without abandoning it.
            audioFocusRequestMap[context] = focusRequest
        }

        PplogHelper.debug(TAG, "函数（requestAudioFocus），Android O+，音频焦点请求结果: ${if (granted) "GRANTED" else "DENIED"}")
        granted to focusRequest
    }.getOrElse { error ->
        PplogHelper.errorWithThrowable(TAG, "函数（requestAudioFocus），请求音频焦点失败: ${error.message}", error)
        false to null
    }
}
