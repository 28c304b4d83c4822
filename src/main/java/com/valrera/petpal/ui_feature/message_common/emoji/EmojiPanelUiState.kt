package com.valrera.petpal.ui_feature.message_common.emoji

import com.valrera.petpal.core.entity.emoji.EmojiItemEntity

/**
 * 表情面板UI State
 */
data class EmojiPanelUiState(
    val isLoading: Boolean = false,
    val emojis: List<EmojiItemEntity> = emptyList(),
    val error: String? = null
) {
    /** The list shown in the panel. */
    val list: List<EmojiItemEntity> get() = emojis

    /** The spinner shows while a load runs. */
    val showLoading: Boolean get() = isLoading

    /** The emoji grid shows once there are emojis to show. */
    val showContent: Boolean get() = emojis.isNotEmpty()

    /** The delete key belongs to the grid and shows with it. */
    val showDelete: Boolean get() = emojis.isNotEmpty()
}
