/*
 * Repeats the network share channel fields and adds optional share content.
 */
package com.valrera.petpal.core.entity.square

data class ShareChannelUiEntity(
    val appKey: String? = null,
    val code: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val content: ShareContentUiEntity? = null
)
