/*
 * Pairs a history action type with optional video, voice and cover URLs.
 */
package com.valrera.petpal.core.entity.vocalization

data class VocalizationHistoryActionEntity(
    val type: VocalizationHistoryActionType,
    val videoUrl: String? = null,
    val voiceUrl: String? = null,
    val coverUrl: String? = null,
)
