/*
 * Pairs a possibly null chosen video path with a flag marking cancellation.
 */
package com.valrera.petpal.core.entity.vocalization

data class SelectedVideoPathResultEntity(
    val path: String?,
    val isCanceled: Boolean,
)
