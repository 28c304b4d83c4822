/*
 * Sync status of an offline read; the defaults mean offline, never synced (time 0), retry allowed,
 * and an empty local source.
 */
package com.valrera.petpal.core.entity.message

data class OfflineReadMetaEntity(
    val syncState: OfflineSyncStateEntity = OfflineSyncStateEntity.OFFLINE,
    val lastSyncTime: Long = 0L,
    val canRetry: Boolean = true,
    val source: OfflineReadSourceEntity = OfflineReadSourceEntity.EMPTY_LOCAL,
)
