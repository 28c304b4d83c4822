/*
 * Mutable state of one alignment run: page count, remote-data flag and newest remote timestamp.
 */
package com.valrera.petpal.core.entity.message

data class HistorySilentAlignRunStateEntity(
    var pageCount: Int = 0,
    var hasRemoteData: Boolean = false,
    var maxRemoteMessageTimestamp: Long = 0L
)
