/*
 * Keeps one shared registry of AliPlayer instances keyed by a string id, along with the Surface
 * currently attached to each player. obtainOrCreatePlayer returns the registered player or creates
 * one, and obtainPlayer only looks one up. Both return a ResultEntity paired with the player, or
 * with null on failure, and log the outcome with its elapsed time. bindTextureViewSurface goes
 * through obtainPlayer, so a player must already exist under that id before a texture can be
 * attached to it.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.ALI_PLAYER_CREATE_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_SDK_NOT_INITIALIZED
import java.util.concurrent.ConcurrentHashMap

object AliPlayerInstanceApi {

    /**
     * Both lookup methods read this map, but only obtainOrCreatePlayer adds entries, and nothing
     * in this object removes them.
     */
    val players: ConcurrentHashMap<String, AliPlayer> = ConcurrentHashMap()

    /**
     * Holds the Surface last given to each player, so it can be released when it is replaced or
     * cleared.
     */
    private val surfaces: ConcurrentHashMap<String, Surface> = ConcurrentHashMap()

    fun bindTextureViewSurface(playerId: String?, texture: SurfaceTexture?) {
        // This only looks the player up; for a blank or unregistered id the call does nothing.
        val (result, player) = obtainPlayer(playerId)
        if (result.isSuccess == true && player != null) {
            runCatching {
                if (texture != null) {
                    // Each call wraps the texture in a new Surface and releases the previous one.
                    val surface = Surface(texture)
                    player.setSurface(surface)
                    // put returns the Surface previously stored for this id, which is released
                    // only after the player has been switched to the new one.
                    surfaces.put(playerId ?: "", surface)?.release()
                } else {
                    // A null texture detaches the player's output first, then releases and forgets
                    // the stored Surface.
                    player.setSurface(null)
                    surfaces.remove(playerId ?: "")?.release()
                }
            }.exceptionOrNull()?.let { throwable ->
                Log.e(
                    "AliPlayerInstanceApi",
                    "函数（bindTextureViewSurface-失败）\n参数#playerId: $playerId\n参数#error: ${throwable.message}",
                )
            }
        }
    }

    fun obtainOrCreatePlayer(
        context: Context?,
        playerId: String?,
    ): Pair<ResultEntity, AliPlayer?> {
        val debugStart = System.currentTimeMillis()
        val finalPlayerId = playerId ?: ""
        val applicationContext = context?.applicationContext

        // A null or blank id fails at once, without touching the map or needing a Context.
        val result: Pair<ResultEntity, AliPlayer?> = if (finalPlayerId.isBlank()) {
            ALI_PLAYER_CREATE_FAILED to null
        } else {
            // This fast path reads without locking; the map is concurrent, so the read is
            // consistent.
            val existing = players[finalPlayerId]
            if (existing != null) {
                ResultEntity(isSuccess = true, code = 0) to existing
            } else if (applicationContext == null) {
                ALI_PLAYER_SDK_NOT_INITIALIZED.copy(errorDevMessage = "Context为空，无法创建播放器") to null
            } else {
                runCatching {
                    // The map is checked again inside the lock, so two concurrent callers with the
                    // same new id end up sharing one created instance.
                    synchronized(this) {
                        players[finalPlayerId] ?: AliPlayerFactory.createAliPlayer(applicationContext).also { player ->
                            players[finalPlayerId] = player
                        }
                    }
                }.fold(
                    onSuccess = { created: AliPlayer ->
                        ResultEntity(isSuccess = true, code = 0) to created
                    },
                    onFailure = { throwable: Throwable ->
                        ALI_PLAYER_CREATE_FAILED.copy(errorDevMessage = "创建播放器实例失败：${throwable.message}") to null
                    },
                )
            }
        }

        Log.d(
            "AliPlayerInstanceApi",
            buildString {
                append("函数（obtainOrCreatePlayer）\n")
                append("参数#playerId: ").append(playerId).append("\n")
                append("参数#contextIsNull: ").append(context == null).append("\n")
                append("返回结果: isSuccess=").append(result.first.isSuccess)
                    .append("，code=").append(result.first.code)
                    .append("，hasPlayer=").append(result.second != null).append("\n")
                append("耗时: ").append(System.currentTimeMillis() - debugStart)
            },
        )

        return result
    }

    fun obtainPlayer(playerId: String?): Pair<ResultEntity, AliPlayer?> {
        val debugStart = System.currentTimeMillis()
        val finalPlayerId = playerId ?: ""

        val existing = if (finalPlayerId.isBlank()) null else players[finalPlayerId]
        // The branches are checked in order: a registered player wins, a blank id gives the
        // create-failed error, and any other unknown id gives the not-initialized error telling
        // the caller to create the player first.
        val result: Pair<ResultEntity, AliPlayer?> = when {
            existing != null -> {
                ResultEntity(isSuccess = true, code = 0) to existing
            }

            finalPlayerId.isBlank() -> {
                ALI_PLAYER_CREATE_FAILED to null
            }

            else -> {
                ALI_PLAYER_SDK_NOT_INITIALIZED.copy(errorDevMessage = "播放器未创建，请先绑定SurfaceView/TextureView") to null
            }
        }

        Log.d(
            "AliPlayerInstanceApi",
            buildString {
                append("函数（obtainPlayer）\n")
                append("参数#playerId: ").append(playerId).append("\n")
                append("返回结果: isSuccess=").append(result.first.isSuccess)
                    .append("，code=").append(result.first.code)
                    .append("，hasPlayer=").append(result.second != null).append("\n")
                append("耗时: ").append(System.currentTimeMillis() - debugStart)
            },
        )

        return result
    }

}
