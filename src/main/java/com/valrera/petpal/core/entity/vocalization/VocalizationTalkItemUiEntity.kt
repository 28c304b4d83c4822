/*
 * Describes one entry of a vocalization talk list as an immutable value; state changes such as
 * playback or rating produce a new instance through the data-class copy.
 */
package com.valrera.petpal.core.entity.vocalization

/**
 * Only id and type are required; every other property defaults to empty text, zero, false or null.
 */
data class VocalizationTalkItemUiEntity(
    val id: String,
    val type: VocalizationTalkItemType,
    val text: String = "",
    val originalAudioDurationSec: Int = 0,
    val translatedAudioDurationSec: Int = 0,
    val isLikeSelected: Boolean = false,
    val isDislikeSelected: Boolean = false,
    val isUrlAudioPlaying: Boolean = false,
    val isTextAudioPlaying: Boolean = false,
    val isTextToAudioLoading: Boolean = false,
    val videoThumbnailRes: Int = 0,
    val voiceUrl: String? = null,
    val videoUrl: String? = null,
    val textFrom: String? = null,
    val voiceInstructions: String? = null,
    val textToAudioUrl: String? = null,
    val originalVoiceUrl: String? = null,
    val originalMediaLocalPath: String? = null,
    val translatedVoiceUrl: String? = null,
    val originalVideoUrl: String? = null,
    val networkStatusType: VocalizationTalkNetworkStatusType? = null
)
