package com.valrera.petpal.ui_feature.message_common.emoji

import com.valrera.petpal.core.entity.emoji.EmojiItemEntity

/**
 * 表情面板UI State
 */
data class EmojiPanelUiState(
    val isLoading: Boolean = false,
    val emojis: List<EmojiItemEntity> = emptyList(),
    val error: String? = null
)
