/*
 * Bundles the handlers that a vocalization talk item can fire, each receiving the affected item,
 * plus a lookup that maps a String to an item status or null. Every handler defaults to a no-op
 * and the lookup to null, so callers set only what they need.
 */
package com.valrera.petpal.core.entity.vocalization

data class VocalizationTalkClickCallbacks(
    val onItemClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onItemLongClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onAvatarClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onLikeClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onDislikeClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onVideoClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onTextAudioClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onOriginalUrlAudioClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onUrlAudioClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val onRetryClick: (VocalizationTalkItemUiEntity) -> Unit = {},
    val getItemStatus: (String) -> VocalizationTalkItemStatusEntity? = { null },
)
