/*
 * Declares a video player contract with optional callbacks for preparation, completion, errors,
 * progress, video size and playing state. It also covers output to a TextureView or SurfaceView,
 * URL playback, playback control, seeking, looping and release. Most operations report a
 * ResultEntity, and createNewInstance may return another player.
 */
package com.valrera.petpal.core.domain.video

import android.view.SurfaceView
import android.view.TextureView

import com.valrera.petpal.core.entity.ResultEntity

interface IVideoPlayer {
    fun setupListeners(
        onPrepared: (() -> Unit)? = null,
        onCompletion: (() -> Unit)? = null,
        onError: ((what: Int, extra: Int) -> Unit)? = null,
        onProgress: ((currentPos: Long, totalDuration: Long) -> Unit)? = null,
        onVideoSize: ((size: Pair<Int, Int>) -> Unit)? = null,
        onPlayingChanged: ((isPlaying: Boolean) -> Unit)? = null
    ): ResultEntity

    fun playUrl(url: String): ResultEntity
    fun bindTextureView(textureView: TextureView): ResultEntity
    fun bindSurfaceView(surfaceView: android.view.SurfaceView): ResultEntity
    fun clearFrame()
    fun resume(): ResultEntity
    fun pause(): ResultEntity
    fun stop(): ResultEntity
    fun release(): ResultEntity
    fun isPlaying(): Boolean
    /**
     * Unlike the other control calls, both the target position and the result may be null.
     */
    fun seekToMs(positionMs: Long?): ResultEntity?
    fun obtainCurrentPositionMs(): Long?
    fun obtainDurationMs(): Long?
    fun createNewInstance(tag: String): IVideoPlayer?
    fun setLooping(looping: Boolean): ResultEntity
}
