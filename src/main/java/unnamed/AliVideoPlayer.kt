/*
 * Wraps one Aliyun player, addressed by a random per-instance id, behind IVideoPlayer. Every
 * playback call goes through AliPlayerHelper with that id and turns a thrown exception into a
 * failed ResultEntity. A view must be bound before playUrl can start. Binding also registers the
 * SDK listeners, which forward prepared, completion, error and progress events to callbacks held
 * in fields, so setupListeners works before or after binding. The playing flag follows successful
 * play, pause, resume, stop and release calls, and each of these calls onPlayingChanged only when
 * it flips the flag. release unregisters the named instance, frees the player and clears the
 * stored state.
 */
package unnamed

import android.view.SurfaceView
import android.view.TextureView

import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.core.domain.video.VideoPlayerManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.ALI_PLAYER_BIND_VIEW_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_PLAY_FAILED
import com.aliyun.player.bean.InfoCode
import java.util.UUID

class AliVideoPlayer : IVideoPlayer {

    /**
     * Key for every AliPlayerHelper and AliPlayerInstanceApi call, so each instance drives its own
     * player. It is fixed for the object's life, and release does not reset it.
     */
    private val playerId = UUID.randomUUID().toString()
    // Public fields: VideoPlayerEventHandler (the prepared / completion listener) reads and sets them.
    @JvmField var playing = false
    /**
     * Set only by a successful bind and cleared by release. While it is false, playUrl returns a
     * bind failure without touching the player.
     */
    private var viewBound = false
    @JvmField var videoUrl: String? = null

    // prepared / completion / error (what, extra) / progress (position, duration) callbacks of setupListeners
    @JvmField var stateListener: (() -> Unit)? = null
    @JvmField var eventListener: (() -> Unit)? = null
    private var errorListener: ((Int, Int) -> Unit)? = null
    private var progressListener: ((Long, Long) -> Unit)? = null
    @JvmField var onPlayingChanged: ((Boolean) -> Unit)? = null
    /**
     * Only stored here and never passed to the SDK. The completion handling in
     * VideoPlayerEventHandler reads it.
     */
    @JvmField var looping = false
    // 实例名称，用于注销
    private var playerName: String? = null
    // 创建并注册新实例
    override fun createNewInstance(name: String): IVideoPlayer {
        // Builds and returns a fresh player rather than this one. The name is kept so release can
        // unregister it. A failed registration is only logged, and the unregistered player is
        // still returned.
        AliVideoPlayer().let { player ->
            player.playerName = name
            val registerResult = VideoPlayerManager.registerPlayer(name, player)
            if (registerResult.isSuccess != true) {
                PplogHelper.warn(
                    CLASS_TAG,
                    "函数（createNewInstance-注册失败）\n参数#playerId: ${player.playerId}\n参数#name: $name\n参数#registerResult: isSuccess=${registerResult.isSuccess}，code=${registerResult.code}，errorDevMessage=${registerResult.errorDevMessage}"
                )
            }
            PplogHelper.debug(
                CLASS_TAG,
                "函数（createNewInstance-完成）\n参数#playerId: ${player.playerId}\n参数#name: $name\n参数#registerResult: isSuccess=${registerResult.isSuccess}"
            )
            return player
        }
    }

    /**
     * On success, marks the view bound and registers listeners on the player, so callbacks stored
     * earlier by setupListeners start firing. A helper failure keeps its errorDevMessage. A thrown
     * exception becomes ALI_PLAYER_BIND_VIEW_FAILED.
     */
    override fun bindSurfaceView(surfaceView: SurfaceView): ResultEntity {
        val startTime = System.currentTimeMillis()

        val result = if (surfaceView != null) {
            try {
                val bindResult = AliPlayerHelper.bindSurfaceView(playerId, surfaceView)
                if (bindResult.isSuccess == true) {
                    viewBound = true
                    // The result of attachListeners is not checked, so the bind result does not
                    // depend on it.
                    attachListeners()
                    ResultEntity(isSuccess = true, code = 0)
                } else {
                    ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = bindResult.errorDevMessage)
                }
            } catch (throwable: Throwable) {
                ALI_PLAYER_BIND_VIEW_FAILED.copy(
                    errorDevMessage = "绑定SurfaceView异常：${throwable.message}"
                )
            }
        } else {
            ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = "SurfaceView为空")
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（bindSurfaceView）\n" +
                    "参数#surfaceViewIsNull: ${surfaceView == null}\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    /**
     * Same steps as bindSurfaceView, with a TextureView as the target.
     */
    override fun bindTextureView(textureView: TextureView): ResultEntity {
        val startTime = System.currentTimeMillis()

        val result = if (textureView != null) {
            try {
                val bindResult = AliPlayerHelper.bindTextureView(playerId, textureView)
                if (bindResult.isSuccess == true) {
                    viewBound = true
                    attachListeners()
                    ResultEntity(isSuccess = true, code = 0)
                } else {
                    ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = bindResult.errorDevMessage)
                }
            } catch (throwable: Throwable) {
                ALI_PLAYER_BIND_VIEW_FAILED.copy(
                    errorDevMessage = "绑定TextureView异常：${throwable.message}"
                )
            }
        } else {
            ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = "TextureView为空")
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（bindTextureView）\n" +
                    "参数#textureViewIsNull: ${textureView == null}\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    override fun playUrl(url: String): ResultEntity {
        val startTime = System.currentTimeMillis()

        // Stored before the bound check, so even a refused call replaces videoUrl. The looping
        // replay on completion uses this value.
        videoUrl = url
        // Snapshot taken so the change event below fires only on a real transition. For example,
        // if playing was already true, a successful call sends no event.
        val oldPlaying = playing

        val result = if (!viewBound) {
            ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = "未绑定View，请先调用bindSurfaceView或bindTextureView")
        } else {
            try {
                AliPlayerHelper.playUrl(playerId, url).also { result ->
                    if (result.isSuccess == true) {
                        // Only a successful helper result sets playing. A failure or an exception
                        // leaves it as it was.
                        playing = true
                    }
                }
            } catch (throwable: Throwable) {
                ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "播放异常：${throwable.message}")
            }
        }

        // 发送状态变化事件
        if (oldPlaying != playing) {
            onPlayingChanged?.invoke(playing)
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（playUrl）\n" +
                    "参数#playerId: $playerId\n" +
                    "参数#url: $url\n" +
                    "参数#isViewBound: $viewBound\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}，isPlaying=$playing\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    /**
     * Listener and name are captured first because the cleanup below nulls them. The captured
     * listener still gets the final false event after the fields are cleared.
     */
    override fun release(): ResultEntity {
        val capturedPlayerId = playerId
        val startTime = System.currentTimeMillis()
        val capturedPlayerName = playerName
        val oldPlaying = playing
        val capturedPlayingListener = onPlayingChanged

        // 在清空状态之前从 VideoPlayerManager 注销
        if (capturedPlayerName != null) {
            // Unregistered before the release call, so the manager drops the name even if
            // releasing throws.
            VideoPlayerManager.unregisterPlayer(capturedPlayerName)
        }

        val result = try {
            // State is cleared whatever the helper's result says, but not when the helper throws.
            // In that case playing, viewBound and the listeners stay as they were.
            AliPlayerHelper.releasePlayer(playerId).also {
                playing = false
                viewBound = false
                videoUrl = null
                stateListener = null
                eventListener = null
                errorListener = null
                progressListener = null
                onPlayingChanged = null

                // 清空实例名称
                playerName = null
            }
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "释放播放器异常：${throwable.message}")
        }

        // For example, releasing while playing gives oldPlaying true and playing false, so the
        // captured listener receives false once.
        if (oldPlaying != playing) {
            capturedPlayingListener?.invoke(playing)
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（release）\n" +
                    "参数#playerId: $capturedPlayerId\n" +
                    "参数#playerName: $playerName\n" +
                    "参数#videoUrl: $videoUrl\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    /**
     * pause, resume and stop share one pattern. Only a successful helper result changes playing,
     * and onPlayingChanged fires only when the value actually changes.
     */
    override fun pause(): ResultEntity {
        val startTime = System.currentTimeMillis()
        val oldPlaying = playing

        val result = try {
            AliPlayerHelper.pausePlayer(playerId).also { result ->
                if (result.isSuccess == true) {
                    playing = false
                }
            }
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "暂停异常：${throwable.message}")
        }

        if (oldPlaying != playing) {
            onPlayingChanged?.invoke(playing)
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（pause）\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    override fun resume(): ResultEntity {
        val startTime = System.currentTimeMillis()
        val oldPlaying = playing

        val result = try {
            AliPlayerHelper.resumePlayer(playerId).also { result ->
                if (result.isSuccess == true) {
                    playing = true
                }
            }
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "恢复播放异常：${throwable.message}")
        }

        // 发送状态变化事件
        if (oldPlaying != playing) {
            onPlayingChanged?.invoke(playing)
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（resume）\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    override fun stop(): ResultEntity {
        val startTime = System.currentTimeMillis()
        val oldPlaying = playing

        val result = try {
            AliPlayerHelper.stopPlayer(playerId).also { result ->
                if (result.isSuccess == true) {
                    playing = false
                }
            }
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "停止播放异常：${throwable.message}")
        }

        if (oldPlaying != playing) {
            onPlayingChanged?.invoke(playing)
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（stop）\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    override fun clearFrame() {
        // Looks up the SDK player directly. Nothing happens when no player exists yet for this id.
        val player = AliPlayerInstanceApi.obtainPlayer(playerId).second
        player?.clearScreen()
    }

    override fun isPlaying(): Boolean = playing

    override fun seekToMs(positionMs: Long?): ResultEntity {
        val startTime = System.currentTimeMillis()

        val result = try {
            // positionMs is passed on unchanged, null included. How null is handled is left to
            // AliPlayerHelper.
            AliPlayerHelper.seekToMs(playerId, positionMs)
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "跳转播放进度异常：${throwable.message}")
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（seekToMs）\n" +
                    "参数#positionMs: $positionMs\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    override fun setLooping(looping: Boolean): ResultEntity {
        // Always reports success because nothing is sent to the player. The flag is only read when
        // playback completes.
        this.looping = looping
        return ResultEntity(isSuccess = true, code = 0)
    }

    override fun obtainDurationMs(): Long? {
        // A thrown exception becomes null. A null may also come from the helper itself, so callers
        // cannot tell the two apart.
        return try {
            AliPlayerHelper.getDurationMs(playerId)
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun obtainCurrentPositionMs(): Long? {
        return try {
            AliPlayerHelper.getCurrentPositionMs(playerId)
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun setupListeners(
        onPrepared: (() -> Unit)?,
        onCompletion: (() -> Unit)?,
        onError: ((what: Int, extra: Int) -> Unit)?,
        onProgress: ((currentPos: Long, totalDuration: Long) -> Unit)?,
        onVideoSize: ((size: Pair<Int, Int>) -> Unit)?,
        onPlayingChanged: ((isPlaying: Boolean) -> Unit)?
    ): ResultEntity {
        val startTime = System.currentTimeMillis()

        // Stored before registration because the lambdas below read these fields on each callback.
        // Reassigning or nulling a field, as release does, redirects or silences callbacks without
        // registering again. The player SDK reports no video size, so onVideoSize is not called.
        stateListener = onPrepared
        eventListener = onCompletion
        errorListener = onError
        progressListener = onProgress
        this.onPlayingChanged = onPlayingChanged

        // The player exists once a view is bound; the bind methods register the listeners then.
        val result = try {
            // When no view is bound yet, attachListeners returns the lookup result unchanged. This
            // method can then report that failure even though the callbacks are already stored for
            // the later bind.
            attachListeners()
        } catch (throwable: Throwable) {
            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "设置监听器失败：${throwable.message}")
        }

        val elapsed = System.currentTimeMillis() - startTime
        PplogHelper.debug(CLASS_TAG,
            "函数（setupListeners）\n" +
                    "返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n" +
                    "耗时: ${elapsed}ms")

        return result
    }

    /** Registers the stored callbacks on this instance's player, if it has been created. */
    private fun attachListeners(): ResultEntity {
        // Returning lookup passes its failure code on to the caller when the player is missing.
        val (lookup, player) = AliPlayerInstanceApi.obtainPlayer(playerId)
        if (player == null) return lookup
        // Prepared marks playing and then runs the prepared callback; completion clears playing, runs
        // the completion callback and, when looping, plays the same url again (VideoPlayerEventHandler).
        player.setOnPreparedListener { VideoPlayerEventHandler(this, 0).invoke(playerId) }
        // The second argument selects the event kind: 0 for the prepared path and 1 for the
        // completion path described above.
        player.setOnCompletionListener { VideoPlayerEventHandler(this, 1).invoke(playerId) }
        // Only the SDK error code is forwarded, as what, with 0 when the code is missing. extra is
        // always 0.
        player.setOnErrorListener { info -> errorListener?.invoke(info.code?.value ?: 0, 0) }
        player.setOnInfoListener { info ->
            if (info.code == InfoCode.CurrentPosition) {
                // Progress comes only from CurrentPosition info events. extraValue is the
                // position, and the duration is read from the player at that moment. For example,
                // 15000 into a 60000 clip gives (15000, 60000).
                progressListener?.invoke(info.extraValue, player.duration)
            }
        }
        return ResultEntity(isSuccess = true, code = 0)
    }

    companion object {
        private const val CLASS_TAG = "AliVideoPlayer"
    }
}
