/*
 * Estimates a reliable current time for teen mode by pairing a server timestamp with the device's
 * elapsed-realtime reading taken at sync. syncTimeAuthority stores that pair in a copy of the
 * cache entity, and obtainAuthoritativeNowMillis later adds the elapsed time since sync to the
 * server time, so changing the phone's wall clock does not move the result. hasTimeAuthority
 * reports whether both halves of the pair are set.
 */
package com.valrera.petpal.core.domain.teenmode

import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity

/**
 * 青少年模式权威时间辅助类。
 *
 * 通过服务器同步下来的时间点与系统启动后单调时钟(elapsedRealtime)来推算当前的权威时间。
 */
object TeenModeAuthoritativeTimeHelper {

    /**
     * 查询当前配置是否已经被服务器校准（存在基准时间点）。
     */
    fun hasTimeAuthority(entity: TeenModeCacheEntity): Boolean {
        return entity.serverCurrentTimeMillis > 0L && entity.elapsedRealtimeAtSyncMillis > 0L
    }

    /**
     * 将当前手机的 elapsedRealtime 转换成对应的“权威当前系统时间”，未校准时返回 fallbackMillis。
     */
    fun obtainAuthoritativeNowMillis(
        entity: TeenModeCacheEntity,
        elapsedRealtimeMillis: Long,
        fallbackMillis: Long = System.currentTimeMillis()
    ): Long {
        val serverCurrentTimeMillis = entity.serverCurrentTimeMillis
        val elapsedRealtimeAtSyncMillis = entity.elapsedRealtimeAtSyncMillis
        // Any non-positive reading means there is no usable baseline, so the caller's fallback, by
        // default the device clock, is returned.
        if (
            serverCurrentTimeMillis <= 0L ||
            elapsedRealtimeMillis <= 0L ||
            elapsedRealtimeAtSyncMillis <= 0L
        ) {
            return fallbackMillis
        }
        // elapsedRealtimeMillis 小于同步时记录的值，说明系统重启过，直接以同步时的服务器时间为准
        return if (elapsedRealtimeMillis < elapsedRealtimeAtSyncMillis) {
            serverCurrentTimeMillis
        } else {
            // Example: server time 1,000,000 synced at elapsed 5,000; now elapsed 65,000 gives
            // 1,000,000 + 60,000 = 1,060,000.
            serverCurrentTimeMillis + (elapsedRealtimeMillis - elapsedRealtimeAtSyncMillis)
        }
    }

    /**
     * 刷新服务器时间基准点。
     */
    fun syncTimeAuthority(
        entity: TeenModeCacheEntity,
        serverTimeMillis: Long,
        elapsedRealtimeMillis: Long
    ): TeenModeCacheEntity {
        // Invalid inputs return the same entity unchanged, so an earlier baseline is kept.
        if (serverTimeMillis <= 0L || elapsedRealtimeMillis <= 0L) return entity
        // updateAt takes the server time, not the device clock.
        return entity.copy(
            serverCurrentTimeMillis = serverTimeMillis,
            elapsedRealtimeAtSyncMillis = elapsedRealtimeMillis,
            updateAt = serverTimeMillis
        )
    }
}
