/*
 * Keeps a teen-mode mirror in a Preferences DataStore, with one group of nine keys per normalized
 * user id and one legacy group without an id suffix. saveEntity overwrites a user's whole group
 * through applyEntityToPreferences. loadTeenModeCache reads the user's group first; if that is
 * empty, it falls back to the legacy group, moves it under the user's keys when its bind id
 * matches, and then deletes it. bindUserIdKeyOf removes a user's group. All three entry points
 * normalize the id the same way, so "  alice " and "alice" address the same keys, and reads turn
 * an all-default group into null through createEntityOrNull.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import kotlinx.coroutines.flow.first

/**
 * 青少年模式本地缓存仓库
 *
 * 持久化缓存（DataStore）：
 * - 按账号隔离的 key（`teen_mode_<userId>_...`）保存各账号的青少年模式镜像；
 * - 不带账号后缀的默认 key 为旧镜像，读取时若属于当前账号，则迁移到按账号隔离的 key 下。
 *
 * 注意：
 * - userId 统一去首尾空白，空字符串映射为 "guest"。
 */
class TeenModeCacheStore(
    private val context: Context,
) {
    /**
     * 清除指定账号的持久化镜像。
     *
     * 归一化传入 userId：
     * - 去首尾空白；
     * - 空字符串统一映射为 "guest"。
     */
    suspend fun bindUserIdKeyOf(userId: String) {
        // The trim happens before the blank check, so "" and "   " both map to "guest", which
        // matches the key group saveEntity writes for them.
        val trimmed = userId.trim()
        val normalized = trimmed.ifBlank { "guest" }
        // All nine removals run in one edit transaction, so a reader sees either the whole group
        // or none of it; the legacy unsuffixed keys are left untouched.
        context.dataCache.edit { prefs ->
            prefs.remove(bindUserIdKey(normalized))
            prefs.remove(enabledKey(normalized))
            prefs.remove(currentDayTagKey(normalized))
            prefs.remove(dailyDurationKey(normalized))
            prefs.remove(tempAuthUntilKey(normalized))
            prefs.remove(tempAuthReasonKey(normalized))
            prefs.remove(serverCurrentTimeKey(normalized))
            prefs.remove(elapsedRealtimeAtSyncKey(normalized))
            prefs.remove(updateAtKey(normalized))
        }
    }

    /**
     * 读取当前账号的镜像。
     *
     * 语义：
     * - 优先返回按账号隔离的镜像；
     * - 否则仅当默认 key 上的 bindUserId 与当前用户一致时，才把它迁移到账号镜像并返回；
     * - 读取或写入失败时返回 null。
     */
    suspend fun loadTeenModeCache(userId: String): TeenModeCacheEntity? {
        return try {
            // Takes one snapshot of the store, and both the per-user read and the legacy read
            // below use that same snapshot.
            val prefs = context.dataCache.data.first()
            val expectedBindUserId = userId.trim().ifBlank { "guest" }
            // A removed or never-written group reads as null here, and only then does the legacy
            // group get a chance.
            val bound = prefs.readTeenModeCache(expectedBindUserId)
            if (bound != null) {
                return bound
            }
            val default = prefs.readDefaultTeenModeCache()
            // Example: legacy bind id "guest" with userId "  " gives expected "guest", so the
            // entity is migrated; legacy bind id "u1" with userId "u2" returns null and leaves the
            // legacy group in place for a later call. A legacy entry with a blank bind id never
            // matches, because the expected id is never blank.
            if (default == null || default.bindUserId != expectedBindUserId) {
                return null
            }
            // The copy is written before the legacy keys are deleted, so a failure in the delete
            // leaves the data in both groups rather than in neither; this call then returns null
            // through the catch.
            saveEntity(expectedBindUserId, default)
            // 迁移完成后移除默认镜像
            context.dataCache.edit { editable ->
                editable.remove(BIND_USER_ID_KEY)
                editable.remove(ENABLED_KEY)
                editable.remove(CURRENT_DAY_TAG_KEY)
                editable.remove(DAILY_DURATION_KEY)
                editable.remove(TEMP_AUTH_UNTIL_KEY)
                editable.remove(TEMP_AUTH_REASON_KEY)
                editable.remove(SERVER_CURRENT_TIME_KEY)
                editable.remove(ELAPSED_REALTIME_AT_SYNC_KEY)
                editable.remove(UPDATE_AT_KEY)
            }
            // The returned entity's bindUserId already equals the normalized id, because the check
            // above required it.
            default
        } catch (_: Exception) {
            // Any exception from the read, the migration or the delete gives null, which callers
            // cannot tell apart from having no cache.
            null
        }
    }

    /**
     * 落盘保存青少年模式镜像。
     *
     * 实体的 bindUserId 为空时，使用归一化后的 userId 作为 bindUserId。
     */
    suspend fun saveEntity(
        userId: String,
        entity: TeenModeCacheEntity,
    ) {
        // Example: userId " u1 " with a blank entity bind id writes the keys teen_mode_u1_* and
        // stores "u1" as the bind id.
        val trimmedId = userId.trim()
        val normalizedId = trimmedId.ifBlank { "guest" }
        // A non-blank bind id on the entity is kept even when it differs from userId; the key
        // group is chosen by userId alone.
        val normalizedBindUserId =
            entity.bindUserId.ifBlank { normalizedId }
        // Because the stored bind id is never blank here, a group written by this method always
        // reads back as non-null.
        context.dataCache.edit { prefs ->
            applyEntityToPreferences(prefs, normalizedId, normalizedBindUserId, entity)
        }
    }

    /**
     * 从 [Preferences] 读取默认镜像并映射为 [TeenModeCacheEntity]。
     */
    private fun Preferences.readDefaultTeenModeCache(): TeenModeCacheEntity? {
        // Missing keys fall back to "", false or 0L, which are exactly the values
        // createEntityOrNull treats as absent.
        return createEntityOrNull(
            bindUserId = get(BIND_USER_ID_KEY).orEmpty(),
            enabled = get(ENABLED_KEY) ?: false,
            currentDayTag = get(CURRENT_DAY_TAG_KEY).orEmpty(),
            dailyDurationMs = get(DAILY_DURATION_KEY) ?: 0L,
            tempAuthUntil = get(TEMP_AUTH_UNTIL_KEY) ?: 0L,
            tempAuthReason = get(TEMP_AUTH_REASON_KEY).orEmpty(),
            serverCurrentTime = get(SERVER_CURRENT_TIME_KEY) ?: 0L,
            elapsedRealtimeAtSync = get(ELAPSED_REALTIME_AT_SYNC_KEY) ?: 0L,
            updateAt = get(UPDATE_AT_KEY) ?: 0L,
        )
    }

    /**
     * 从 [Preferences] 读取指定账号的镜像。
     */
    private fun Preferences.readTeenModeCache(userId: String): TeenModeCacheEntity? {
        // Builds its keys from userId without trimming it, so callers must pass an id that is
        // already normalized.
        return createEntityOrNull(
            bindUserId = get(bindUserIdKey(userId)).orEmpty(),
            enabled = get(enabledKey(userId)) ?: false,
            currentDayTag = get(currentDayTagKey(userId)).orEmpty(),
            dailyDurationMs = get(dailyDurationKey(userId)) ?: 0L,
            tempAuthUntil = get(tempAuthUntilKey(userId)) ?: 0L,
            tempAuthReason = get(tempAuthReasonKey(userId)).orEmpty(),
            serverCurrentTime = get(serverCurrentTimeKey(userId)) ?: 0L,
            elapsedRealtimeAtSync = get(elapsedRealtimeAtSyncKey(userId)) ?: 0L,
            updateAt = get(updateAtKey(userId)) ?: 0L,
        )
    }

    /**
     * 把实体完整写入指定账号的 key 下，整组覆盖。
     */
    private fun applyEntityToPreferences(
        prefs: MutablePreferences,
        userId: String,
        bindUserId: String,
        entity: TeenModeCacheEntity,
    ) {
        // Every field is written, including empty strings and zeros, so a save replaces the
        // previous group instead of merging into it.
        prefs[bindUserIdKey(userId)] = bindUserId
        prefs[enabledKey(userId)] = entity.isEnabled
        prefs[currentDayTagKey(userId)] = entity.currentDayTag
        prefs[dailyDurationKey(userId)] = entity.dailyAccumulatedDurationMs
        prefs[tempAuthUntilKey(userId)] = entity.temporaryAuthorizedUntilMillis
        prefs[tempAuthReasonKey(userId)] = entity.temporaryAuthorizedReason
        prefs[serverCurrentTimeKey(userId)] = entity.serverCurrentTimeMillis
        prefs[elapsedRealtimeAtSyncKey(userId)] = entity.elapsedRealtimeAtSyncMillis
        prefs[updateAtKey(userId)] = entity.updateAt
    }

    private companion object {
        /**
         * The delegate sits in the companion object, so every instance shares the one DataStore
         * for this file name; DataStore allows only one active instance per file in a process.
         */
        private val Context.dataCache: DataStore<Preferences> by
            preferencesDataStore("teen_mode_data_cache")

        /**
         * 默认镜像绑定到哪个用户。
         */
        private val BIND_USER_ID_KEY = stringPreferencesKey("teen_mode_bind_user_id")

        /** 青少年模式开关。 */
        private val ENABLED_KEY = booleanPreferencesKey("teen_mode_enabled")

        /** 当前统计日标签。 */
        private val CURRENT_DAY_TAG_KEY = stringPreferencesKey("teen_mode_current_day_tag")

        /** 当日累计时长。 */
        private val DAILY_DURATION_KEY = longPreferencesKey("teen_mode_daily_duration_ms")

        /** 临时授权到期时间。 */
        private val TEMP_AUTH_UNTIL_KEY = longPreferencesKey("teen_mode_temp_auth_until")

        /** 临时授权原因。 */
        private val TEMP_AUTH_REASON_KEY = stringPreferencesKey("teen_mode_temp_auth_reason")

        /** 同步时的服务端时间。 */
        private val SERVER_CURRENT_TIME_KEY = longPreferencesKey("teen_mode_server_current_time")

        /** 同步时的 `SystemClock.elapsedRealtime()`。 */
        private val ELAPSED_REALTIME_AT_SYNC_KEY =
            longPreferencesKey("teen_mode_elapsed_realtime_at_sync")

        /** 最近一次更新时间。 */
        private val UPDATE_AT_KEY = longPreferencesKey("teen_mode_update_at")

        /**
         * 生成按账号隔离的“绑定账号” key。
         */
        private fun bindUserIdKey(userId: String) =
            stringPreferencesKey("teen_mode_${userId}_bind_user_id")

        /**
         * 生成按账号隔离的“开关态” key。
         */
        private fun enabledKey(userId: String) =
            booleanPreferencesKey("teen_mode_${userId}_enabled")

        /**
         * 生成按账号隔离的“当前日标签” key。
         */
        private fun currentDayTagKey(userId: String) =
            stringPreferencesKey("teen_mode_${userId}_current_day_tag")

        /**
         * 生成按账号隔离的“当日累计时长” key。
         */
        private fun dailyDurationKey(userId: String) =
            longPreferencesKey("teen_mode_${userId}_daily_duration_ms")

        /**
         * 生成按账号隔离的“临时授权到期点” key。
         */
        private fun tempAuthUntilKey(userId: String) =
            longPreferencesKey("teen_mode_${userId}_temp_auth_until")

        /**
         * 生成按账号隔离的“临时授权原因” key。
         */
        private fun tempAuthReasonKey(userId: String) =
            stringPreferencesKey("teen_mode_${userId}_temp_auth_reason")

        /**
         * 生成按账号隔离的“同步时服务端时间快照” key。
         */
        private fun serverCurrentTimeKey(userId: String) =
            longPreferencesKey("teen_mode_${userId}_server_current_time")

        /**
         * 生成按账号隔离的“同步时 elapsedRealtime 快照” key。
         */
        private fun elapsedRealtimeAtSyncKey(userId: String) =
            longPreferencesKey("teen_mode_${userId}_elapsed_realtime_at_sync")

        /**
         * 生成按账号隔离的“最近更新时间” key。
         */
        private fun updateAtKey(userId: String) =
            longPreferencesKey("teen_mode_${userId}_update_at")

        /**
         * 将读出的字段拼装成实体；所有字段均为空或默认值时返回 null。
         */
        private fun createEntityOrNull(
            bindUserId: String,
            enabled: Boolean,
            currentDayTag: String,
            dailyDurationMs: Long,
            tempAuthUntil: Long,
            tempAuthReason: String,
            serverCurrentTime: Long,
            elapsedRealtimeAtSync: Long,
            updateAt: Long,
        ): TeenModeCacheEntity? {
            // Returns null only when all nine values are at their defaults; a single non-default
            // value, such as updateAt = 5, is enough to produce an entity.
            if (bindUserId.isBlank() && !enabled && currentDayTag.isBlank()
                && dailyDurationMs == 0L && tempAuthUntil == 0L && tempAuthReason.isBlank()
                && serverCurrentTime == 0L && elapsedRealtimeAtSync == 0L && updateAt == 0L
            ) {
                return null
            }
            return TeenModeCacheEntity(
                bindUserId = bindUserId,
                isEnabled = enabled,
                currentDayTag = currentDayTag,
                dailyAccumulatedDurationMs = dailyDurationMs,
                temporaryAuthorizedUntilMillis = tempAuthUntil,
                temporaryAuthorizedReason = tempAuthReason,
                serverCurrentTimeMillis = serverCurrentTime,
                elapsedRealtimeAtSyncMillis = elapsedRealtimeAtSync,
                updateAt = updateAt,
            )
        }
    }
}
