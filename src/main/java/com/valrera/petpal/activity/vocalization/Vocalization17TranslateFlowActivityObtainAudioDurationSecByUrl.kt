/*
 * Reads the duration metadata of an audio URL and returns it in whole seconds, or 0 on any
 * failure.
 */
package com.valrera.petpal.activity.vocalization

import android.media.MediaMetadataRetriever

//region 获取语音时长
private fun obtainAudioDurationSecByUrlBlock(audioUrl: String): Int {
    var retriever: MediaMetadataRetriever? = null
    return try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(audioUrl, emptyMap())
        // A missing or non-numeric duration becomes 0, and integer division truncates, so 2500 ms
        // gives 2.
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        (durationMs / 1000L).toInt().coerceAtLeast(0)
    } catch (_: Throwable) {
        0
    } finally {
        // Errors from release are swallowed so that cleanup cannot replace the returned value.
        runCatching { retriever?.release() }
    }
}
//endregion
