/*
 * Wraps data from an offline-capable read and records where it came from: remote, disk, memory, a
 * recoverable error that still carries data, or nothing stored locally. Every case carries meta,
 * so callers can cover all of them in one exhaustive when.
 */
package com.valrera.petpal.core.entity.message

sealed class OfflineReadResultEntity<out T> {
    abstract val data: T
    abstract val meta: OfflineReadMetaEntity

    data class SuccessFromRemote<out T>(
        override val data: T,
        override val meta: OfflineReadMetaEntity,
    ) : OfflineReadResultEntity<T>()

    data class SuccessFromDisk<out T>(
        override val data: T,
        override val meta: OfflineReadMetaEntity,
    ) : OfflineReadResultEntity<T>()

    data class SuccessFromMemory<out T>(
        override val data: T,
        override val meta: OfflineReadMetaEntity,
    ) : OfflineReadResultEntity<T>()

    data class ErrorRecoverable<out T>(
        override val data: T,
        override val meta: OfflineReadMetaEntity,
    ) : OfflineReadResultEntity<T>()

    /**
     * EmptyLocal holds no data. Because it extends OfflineReadResultEntity<Nothing?>, covariance
     * lets it stand in for any result with a nullable T.
     */
    data class EmptyLocal(override val meta: OfflineReadMetaEntity) : OfflineReadResultEntity<Nothing?>() {
        override val data: Nothing? = null
    }
}
