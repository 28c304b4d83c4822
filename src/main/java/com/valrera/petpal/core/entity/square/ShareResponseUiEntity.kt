/*
 * UI form of the share response; its channel list is non-null and defaults to empty.
 */
package com.valrera.petpal.core.entity.square

data class ShareResponseUiEntity(
    val shareChannelList: List<ShareChannelUiEntity> = emptyList()
)
