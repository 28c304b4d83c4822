/*
 * Gathers static helpers in the companion object: most drive an Aliyun player kept in
 * AliPlayerInstanceApi, and the rest cover license setup, stack-trace and resource-name lookups,
 * hashing, chat-send logging, TLS protocol limits, sRGB color blending and backward deletion in an
 * Editable. Each player method fetches the player by id, runs its SDK call inside runCatching,
 * turns any exception into a ResultEntity, and logs twice: once for the SDK step under an area tag
 * and once for the whole call under "AliPlayerManager". The bind methods go through
 * obtainOrCreatePlayer with the view's context, while the other player methods use obtainPlayer,
 * which takes none. evaluateArgb builds on srgbToLinear and linearToSrgb, and
 * computeStateFingerprint on hashSha256.
 */
package unnamed

import kotlin.text.Charsets
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.result.ActivityResult
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.private_service.PrivateService
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.ALI_PLAYER_BIND_VIEW_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_CREATE_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_PLAY_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_SDK_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_URL_EMPTY
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ConcurrentModificationException
import javax.net.ssl.SSLSocket
import unnamed.DeleteRangeResult as DeleteResult

abstract class AliPlayerHelper {

    companion object {
        /**
         * Eight state codes numbered 0 through 7 in one sequence, each value distinct.
         */
        const val STATE_IDLE = 0
        const val STATE_READY = 1
        const val STATE_STOPPED = 2
        const val STATE_PAUSED = 3
        const val STATE_PLAYING = 4
        const val STATE_ERROR = 5
        const val STATE_RELEASED = 6
        const val STATE_UNKNOWN = 7

        /**
         * Holds 45 characters in a fixed order: ten digits, 26 capital letters, then space and
         * eight symbols, so a character's index in this array can serve as its numeric code.
         */
        @JvmField
        val ALPHANUMERIC_CHARS: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
            'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*',
            '+', '-', '.', '/', ':'
        )

        /**
         * Eight suites, each using AES in GCM mode with ECDHE or DHE key exchange.
         */
        @JvmField
        val SECURE_CIPHER_SUITES: Array<String> = arrayOf(
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256", "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"
        )

        /**
         * These are fragments of suite names, such as "CBC" or "RC4", not full suite names.
         */
        @JvmField
        val INSECURE_CIPHER_MARKERS: Array<String> = arrayOf(
            "TLS_RSA", "CBC", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES", "DESX", "DES40",
            "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
        )

        /**
         * The resId that getResourceName turns straight into "UNKNOWN" without any resource
         * lookup.
         */
        private const val RES_ID_UNSPECIFIED: Int = -1
        private const val UNKNOWN_RESOURCE: String = "UNKNOWN"

        /**
         * Pauses the player found under playerId. A failed lookup and a null player both return
         * ALI_PLAYER_SDK_NOT_INITIALIZED, whatever reason the lookup gave; an exception from
         * pause() becomes ALI_PLAYER_PLAY_FAILED with the exception message as errorDevMessage;
         * otherwise the result is success with code 0 and data "ok".
         */
        @JvmStatic
        fun pausePlayer(playerId: String?): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player = pair.second
            // Comparing with true means a null isSuccess also counts as failure.
            val rst = if (result.isSuccess == true && player != null) {
                val pauseStartTime = System.currentTimeMillis()
                val entity = runCatching {
                    player.pause()
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "暂停失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
                // Times only the SDK call; totalMs below also covers the lookup, and the two
                // figures go to different log tags.
                val ms = System.currentTimeMillis() - pauseStartTime
                AppLogger.info(
                    "AliPlayerPlaybackApi",
                    "函数（pause）\n参数#playerIsNull: false\n返回结果: isSuccess=${entity.isSuccess}，code=${entity.code}\n耗时: ${ms}ms"
                )
                entity
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（pause）\n参数#playerId: $playerId\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Resumes by calling start() on the existing player, with the same lookup, error mapping
         * and two-level logging as pausePlayer; only the failure text differs.
         */
        @JvmStatic
        fun resumePlayer(playerId: String?): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                val resumeStartTime = System.currentTimeMillis()
                val entity = runCatching {
                    player.start()
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "恢复播放失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
                val ms = System.currentTimeMillis() - resumeStartTime
                AppLogger.info(
                    "AliPlayerPlaybackApi",
                    "函数（resume）\n参数#playerIsNull: false\n返回结果: isSuccess=${entity.isSuccess}，code=${entity.code}\n耗时: ${ms}ms"
                )
                entity
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（resume）\n参数#playerId: $playerId\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Calls stop() on the existing player, with the same lookup, error mapping and two-level
         * logging as pausePlayer.
         */
        @JvmStatic
        fun stopPlayer(playerId: String?): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                val stopStartTime = System.currentTimeMillis()
                val entity = runCatching {
                    player.stop()
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "停止失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
                val ms = System.currentTimeMillis() - stopStartTime
                AppLogger.info(
                    "AliPlayerPlaybackApi",
                    "函数（stop）\n参数#playerIsNull: false\n返回结果: isSuccess=${entity.isSuccess}，code=${entity.code}\n耗时: ${ms}ms"
                )
                entity
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（stop）\n参数#playerId: $playerId\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * A null positionMs is sent as 0, so a missing position seeks to the start, while both log
         * lines still print the null that was passed in.
         */
        @JvmStatic
        fun seekToMs(playerId: String?, positionMs: Long?): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                val seekStartTime = System.currentTimeMillis()
                val positionMsValue = positionMs ?: 0L
                val entity = runCatching {
                    player.seekTo(positionMsValue)
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "seek失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
                val ms = System.currentTimeMillis() - seekStartTime
                AppLogger.info(
                    "AliPlayerPlaybackApi",
                    "函数（seekToMs）\n参数#playerIsNull: false\n参数#positionMs: $positionMs\n返回结果: isSuccess=${entity.isSuccess}，code=${entity.code}\n耗时: ${ms}ms"
                )
                entity
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（seekToMs）\n参数#playerId: $playerId\n参数#positionMs: $positionMs\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Returns null when the lookup fails, when the player is null and when reading
         * currentPosition throws; only a readable player yields a number. The log lines name the
         * call obtainCurrentPositionMs.
         */
        @JvmStatic
        fun getCurrentPositionMs(playerId: String?): Long? {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player: IPlayer? = pair.second
            var value: Long? = null
            if (result.isSuccess == true && player != null) {
                val posStartTime = System.currentTimeMillis()
                value = runCatching {
                    player.currentPosition
                }.getOrNull()
                val ms = System.currentTimeMillis() - posStartTime
                AppLogger.info(
                    "AliPlayerInfoApi",
                    "函数（obtainCurrentPositionMs）\n参数#playerIsNull: false\n返回结果: $value\n耗时: ${ms}ms"
                )
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（obtainCurrentPositionMs）\n参数#playerId: $playerId\n返回结果: $value\n耗时: ${totalMs}ms"
            )
            return value
        }

        /**
         * Same null rules as getCurrentPositionMs, reading the player's duration instead.
         */
        @JvmStatic
        fun getDurationMs(playerId: String?): Long? {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player: IPlayer? = pair.second
            var value: Long? = null
            if (result.isSuccess == true && player != null) {
                val drStartTime = System.currentTimeMillis()
                value = runCatching {
                    player.duration
                }.getOrNull()
                val ms = System.currentTimeMillis() - drStartTime
                AppLogger.info(
                    "AliPlayerInfoApi",
                    "函数（obtainDurationMs）\n参数#playerIsNull: false\n返回结果: $value\n耗时: ${ms}ms"
                )
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（obtainDurationMs）\n参数#playerId: $playerId\n返回结果: $value\n耗时: ${totalMs}ms"
            )
            return value
        }

        /**
         * Sets a UrlSource on the player, then calls prepare() and start() in that order. A null
         * or blank url is checked only after a player is found, so with no player the result is
         * SDK_NOT_INITIALIZED even for an empty url. An exception in any of the three calls yields
         * ALI_PLAYER_PLAY_FAILED, and the calls that already ran are not undone.
         */
        @JvmStatic
        fun playUrl(playerId: String?, url: String?): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first
            val player = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                val playStartTime = System.currentTimeMillis()
                val entity = if (url.isNullOrBlank()) {
                    ALI_PLAYER_URL_EMPTY
                } else {
                    runCatching {
                        val source = UrlSource()
                        source.uri = url
                        player.setDataSource(source)
                        player.prepare()
                        player.start()
                    }.let { outcome ->
                        if (outcome.isFailure) {
                            ALI_PLAYER_PLAY_FAILED.copy(errorDevMessage = "播放失败：${outcome.exceptionOrNull()?.message}")
                        } else {
                            ResultEntity(isSuccess = true, code = 0, data = "ok")
                        }
                    }
                }
                val ms = System.currentTimeMillis() - playStartTime
                AppLogger.info(
                    "AliPlayerPlaybackApi",
                    "函数（playUrl）\n参数#playerIsNull: false\n参数#url: $url\n返回结果: isSuccess=${entity.isSuccess}，code=${entity.code}\n耗时: ${ms}ms"
                )
                entity
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（playUrl）\n参数#playerId: $playerId\n参数#url: $url\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Removes the entry from AliPlayerInstanceApi.players before calling release(), so the id
         * is gone from the map even when release() throws; that failure is reported with the
         * ALI_PLAYER_CREATE_FAILED code. A null playerId is replaced with an empty key. An id with
         * no player still succeeds, with data "no_player" in place of "ok".
         */
        @JvmStatic
        fun releasePlayer(playerId: String?): ResultEntity {
            val startTime = System.currentTimeMillis()
            // Taken right after startTime, so both logged durations cover the same work.
            val relStartTime = System.currentTimeMillis()
            val player: IPlayer? = AliPlayerInstanceApi.players.remove(playerId ?: "")
            val result = if (player != null) {
                runCatching {
                    player.release()
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_CREATE_FAILED.copy(errorDevMessage = "释放播放器失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
            } else {
                ResultEntity(isSuccess = true, code = 0, data = "no_player")
            }
            val ms = System.currentTimeMillis() - relStartTime
            AppLogger.info(
                "AliPlayerInstanceApi",
                "函数（releasePlayer）\n参数#playerId: $playerId\n返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n耗时: ${ms}ms"
            )
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（releasePlayer）\n参数#playerId: $playerId\n返回结果: isSuccess=${result.isSuccess}，code=${result.code}\n耗时: ${totalMs}ms"
            )
            return result
        }

        /**
         * Finds or creates the player using the SurfaceView's context, then passes the view's
         * SurfaceHolder to setDisplay. A failed lookup returns the bare
         * ALI_PLAYER_BIND_VIEW_FAILED without the lookup's errorDevMessage; an exception from
         * setDisplay returns it with the exception message.
         */
        @JvmStatic
        fun bindSurfaceView(playerId: String?, surfaceView: SurfaceView): ResultEntity {
            val startTime = System.currentTimeMillis()
            val bindStartTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainOrCreatePlayer(surfaceView.context, playerId)
            val result = pair.first
            val player: IPlayer? = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                runCatching {
                    player.setDisplay(surfaceView.holder)
                }.let { outcome ->
                    if (outcome.isFailure) {
                        ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = "绑定SurfaceView失败：${outcome.exceptionOrNull()?.message}")
                    } else {
                        ResultEntity(isSuccess = true, code = 0, data = "ok")
                    }
                }
            } else {
                ALI_PLAYER_BIND_VIEW_FAILED
            }
            val ms = System.currentTimeMillis() - bindStartTime
            AppLogger.info(
                "AliPlayerInstanceApi",
                "函数（bindSurfaceView）\n参数#playerId: $playerId\n参数#surfaceViewIsNull: false\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${ms}ms"
            )
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（bindSurfaceView）\n参数#playerId: $playerId\n参数#surfaceViewIsNull: false\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Finds or creates the player with the TextureView's context, then installs a
         * SurfaceTextureDispatcher for playerId as the view's listener, so later surface events
         * are routed by that id. Success is returned once the listener is set, whether or not a
         * surface has been bound yet. On a failed lookup the bind error carries the lookup's
         * errorDevMessage, or a fixed text when that is null.
         */
        @JvmStatic
        fun bindTextureView(playerId: String?, textureView: TextureView): ResultEntity {
            val startTime = System.currentTimeMillis()
            val bindStartTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainOrCreatePlayer(textureView.context, playerId)
            val result = pair.first
            val player = pair.second
            val rst = if (result.isSuccess == true && player != null) {
                textureView.surfaceTextureListener = SurfaceTextureDispatcher(playerId, 0)
                // Bind right away when the surface is already available
                val surfaceTexture = textureView.surfaceTexture
                // A listener set after the surface already exists does not receive the
                // availability callback for it, so this direct binding covers that case.
                if (surfaceTexture != null) {
                    AliPlayerInstanceApi.bindTextureViewSurface(playerId, surfaceTexture)
                }
                ResultEntity(isSuccess = true, code = 0, data = "ok")
            } else {
                ALI_PLAYER_BIND_VIEW_FAILED.copy(errorDevMessage = result.errorDevMessage ?: "创建播放器失败")
            }
            val ms = System.currentTimeMillis() - bindStartTime
            AppLogger.info(
                "AliPlayerInstanceApi",
                "函数（bindTextureView）\n参数#playerId: $playerId\n参数#textureViewIsNull: false\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${ms}ms"
            )
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（bindTextureView）\n参数#playerId: $playerId\n参数#textureViewIsNull: false\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        /**
         * Registers the premium license verification callback with PrivateService. compareAndSet
         * lets a single caller through while the flag is false; any caller arriving after that
         * logs that setup was already done and skips it. If registration throws, the warning is
         * logged and the flag goes back to false, so the next call tries again. The closing log
         * line is written on every path.
         */
        @JvmStatic
        fun initialize() {
            val startTime = System.currentTimeMillis()
            val licenseStartTime = System.currentTimeMillis()
            val initialized = AliPlayerLicenseInitializer.initialized
            if (initialized.compareAndSet(false, true)) {
                runCatching {
                    PrivateService.setOnPremiumLicenseVerifyCallback(SharedCallback(1))
                    AppLogger.info(
                        "AliPlayerLicenseInitializer",
                        "函数（initialize）\n专业能力确认监听器设置成功\n耗时: ${System.currentTimeMillis() - licenseStartTime}ms"
                    )
                }.exceptionOrNull()?.let { error ->
                    AppLogger.warn(
                        "AliPlayerLicenseInitializer",
                        "函数（initialize）\n专业能力确认监听器设置失败: ${error.message}",
                        error
                    )
                    initialized.set(false)
                }
            } else {
                AppLogger.info(
                    "AliPlayerLicenseInitializer",
                    "函数（initialize）\n专业能力确认监听器已经初始化，跳过重复初始化"
                )
            }
            AppLogger.info(
                "AliPlayerManager",
                "函数（initialize）\n阿里播放器初始化完成\n耗时: ${System.currentTimeMillis() - startTime}ms"
            )
        }

        /**
         * Index 0 of a fresh Throwable's stack trace is this method itself, so index 1 is the
         * frame that called it; the text has the form ".(File.kt:42) method()".
         */
        @JvmStatic
        fun callerTraceWithMethod(): String {
            val element = Throwable().stackTrace[1]
            return ".(" + element.fileName + ":" + element.lineNumber + ") " + element.methodName + "()"
        }

        /**
         * Same frame as callerTraceWithMethod, giving only ".(File.kt:42)" with no method name.
         */
        @JvmStatic
        fun callerTrace(): String {
            val element = Throwable().stackTrace[1]
            return ".(" + element.fileName + ":" + element.lineNumber + ")"
        }

        /**
         * 获取资源名
         */
        @JvmStatic
        fun getResourceName(resId: Int, ctx: Context?): String {
            // RES_ID_UNSPECIFIED gives "UNKNOWN" with no lookup; a null ctx or an id with no
            // resource entry throws inside the try and gives "?" plus the id, such as "?42".
            return try {
                if (resId != RES_ID_UNSPECIFIED) ctx!!.resources.getResourceEntryName(resId) else UNKNOWN_RESOURCE
            } catch (ignored: Exception) {
                "?$resId"
            }
        }

        /**
         * A null view, or a view whose id has no resource entry, lands in the catch and gives
         * "UNKNOWN", not the "?id" form getResourceName uses.
         */
        @JvmStatic
        fun getViewResourceName(view: View?): String {
            return try {
                view!!.context.resources.getResourceEntryName(view.id)
            } catch (ignored: Exception) {
                UNKNOWN_RESOURCE
            }
        }

        /** SHA-256 of the text as lowercase hex, cut to 16 characters; blank text gives "". */
        @JvmStatic
        fun hashSha256(input: String?): String {
            val text = input ?: ""
            if (text.isBlank()) {
                return ""
            }
            // The 16 hex characters kept are the first 8 of the 32 digest bytes, two characters
            // per byte.
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(text.toByteArray(Charsets.UTF_8))
            return bytes.joinToString("") { "%02x".format(it) }.take(16)
        }

        /**
         * Each argument becomes its toString() and the parts are joined with "|", so (1, null,
         * "a") hashes the text "1|null|a"; the same arguments in the same order give the same
         * fingerprint, and a blank joined text returns "" without hashing.
         */
        @JvmStatic
        fun computeStateFingerprint(vararg args: Any?): String {
            return hashSha256(args.joinToString("|") { it.toString() })
        }

        /**
         * The three send-log methods write at error level through EMLog under one tag and swallow
         * every Throwable, so a logging failure never reaches the caller; they differ in the phase
         * word handed to buildSendLog.
         */
        @JvmStatic
        fun logSendComplete(message: EMMessage?, stage: String?) {
            try {
                EMLog.e("HxEmSendLogApi", buildSendLog("完成", stage, message))
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun logSendPrepare(message: EMMessage?, stage: String?) {
            try {
                EMLog.e("HxEmSendLogApi", buildSendLog("准备", stage, message))
            } catch (ignored: Throwable) {
            }
        }

        /**
         * A null error throws inside the try and is swallowed, so nothing is logged for that call.
         */
        @JvmStatic
        fun logSendError(stage: String?, message: EMMessage?, error: Throwable?) {
            try {
                EMLog.e("HxEmSendLogApi", buildSendLog("异常", stage, message) + "\n异常: " + error!!.message)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Message details come from MessageDescriber and are cut to 8000 characters before the
         * phase and stage header is put in front; a null phase or stage prints as "null".
         */
        @JvmStatic
        fun buildSendLog(phase: String?, stage: String?, message: EMMessage?): String {
            val details = MessageDescriber.describeMessage(message).take(8000)
            return "#" + phase + "【调用环信sendMessage】，参数#stage: " + stage + "\n" + details
        }

        /**
         * The two conditions are complementary, so exactly one protocol list is set: API 29 and
         * above gets TLS 1.3 and 1.2, earlier versions TLS 1.2 alone. On both paths older
         * protocols are left off the socket.
         */
        @JvmStatic
        fun restrictTlsProtocols(socket: SSLSocket) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                socket.enabledProtocols = arrayOf("TLSv1.3", "TLSv1.2")
            }
            if (sdk < 29) {
                socket.enabledProtocols = arrayOf("TLSv1.2")
            }
        }

        /**
         * Inverse sRGB transfer: at or below 0.04045 the value is divided by 12.92, above it ((v +
         * 0.055) / 1.055) raised to 2.4 applies, so 0.5 maps to about 0.214. evaluateArgb passes
         * channel values in 0 to 1.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            if (value <= 0.04045f) {
                return value / 12.92f
            }
            return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Forward sRGB transfer, undoing srgbToLinear: at or below 0.0031308 the value is
         * multiplied by 12.92, above it 1.055 * v^(1/2.4) - 0.055 applies, so 0.214 maps back to
         * about 0.5. The double constants are 1/2.4, 1.055 and 0.055 as float values widened.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            if (value <= 0.0031308f) {
                return value * 12.92f
            }
            return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Throws IllegalArgumentException for zero or any negative level; 1 and above pass.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /** Deletes the selection, or the token or single character before the cursor. */
        @JvmStatic
        fun deleteBackward(editable: Editable?, selectionStart: Int, selectionEnd: Int): DeleteResult {
            // With no Editable nothing is deleted; the result echoes the selection start, with a
            // negative start raised to 0.
            if (editable == null) {
                return DeleteResult(false, if (selectionStart < 0) 0 else selectionStart)
            }
            val text = editable.toString()
            if (text.length == 0) {
                return DeleteResult(false, 0)
            }
            // Both ends are clamped to the text, so a selection such as (3, 99) on a 5-character
            // text becomes (3, 5).
            val start = selectionStart.coerceIn(0, text.length)
            val end = selectionEnd.coerceIn(0, text.length)
            // Only a forward range counts as a selection; a reversed one, with end before start,
            // is handled as a plain cursor at start.
            if (end > start) {
                editable.delete(start, end)
                return DeleteResult(true, start)
            }
            if (start <= 0) {
                return DeleteResult(false, 0)
            }
            // A span matches when the cursor lies past its first character and no further than its
            // end, so a cursor inside a token or just after it removes the whole token: for a span
            // 2..4, a cursor at 3 or 4 deletes 2..4 and reports 2. Only the first matching span is
            // used.
            val span = EmojiParser.parse(text).firstOrNull { start > it.start && start <= it.endExclusive }
            if (span != null) {
                val spanStart = span.start
                editable.delete(spanStart, span.endExclusive)
                return DeleteResult(true, spanStart)
            }
            // With no matching span one char before the cursor is removed, and the reported offset
            // is start minus 1.
            val previous = start - 1
            editable.delete(previous, start)
            return DeleteResult(true, previous)
        }

        /** Blends two ARGB colors in linear light. */
        @JvmStatic
        fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colors or a fraction at or below 0 return the start color, and a fraction at
            // or above 1 returns the end color, so the blend below runs only for fractions
            // strictly between 0 and 1.
            if (startValue == endValue || fraction <= 0f) {
                return startValue
            }
            if (fraction >= 1f) {
                return endValue
            }
            // Alpha is read as a plain 0 to 1 value and mixed directly, while each color channel
            // moves into linear light before mixing and back to sRGB afterwards. From black to
            // white at 0.5, each channel is 0.5 in linear light, which converts back to about
            // 0.735 and gives 188 (0xBC), not the 128 a plain sRGB average would give.
            val startA = (startValue shr 24 and 0xff) / 255f
            val startR = srgbToLinear((startValue shr 16 and 0xff) / 255f)
            val startG = srgbToLinear((startValue shr 8 and 0xff) / 255f)
            val startB = srgbToLinear((startValue and 0xff) / 255f)
            val endR = srgbToLinear((endValue shr 16 and 0xff) / 255f)
            val endG = srgbToLinear((endValue shr 8 and 0xff) / 255f)
            val endB = srgbToLinear((endValue and 0xff) / 255f)
            val alpha = startA + fraction * ((endValue shr 24 and 0xff) / 255f - startA)
            val red = startR + fraction * (endR - startR)
            val green = startG + fraction * (endG - startG)
            val blue = startB + fraction * (endB - startB)
            val redOut = linearToSrgb(red) * 255f
            val greenOut = linearToSrgb(green) * 255f
            val blueOut = linearToSrgb(blue) * 255f
            // Each rounded channel in 0 to 255 is shifted into its byte, alpha into bits 24 to 31,
            // red 16 to 23, green 8 to 15 and blue 0 to 7, and the ORs join them into one ARGB
            // int.
            val alphaBits = Math.round(alpha * 255f) shl 24
            val rgBits = Math.round(redOut) shl 16 or alphaBits or (Math.round(greenOut) shl 8)
            return Math.round(blueOut) or rgBits
        }

    }
}
