/*
 * Strips a leading SSE "data:" prefix from each streamed line.
 */
package com.valrera.petpal.core.entity.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val SSE_DATA_PREFIX = "data:"

fun Flow<String>.mapStripSseDataPrefix(): Flow<String> = map { it.stripSseDataPrefix() }

fun String.stripSseDataPrefix(): String {
    // Lines without the prefix pass through untrimmed.
    return if (startsWith(SSE_DATA_PREFIX)) {
        removePrefix(SSE_DATA_PREFIX).trim()
    } else {
        this
    }
}
