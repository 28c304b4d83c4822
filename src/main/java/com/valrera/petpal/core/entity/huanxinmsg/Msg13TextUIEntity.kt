/*
 * Immutable text display state; the link preview defaults to null when none is set.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg13TextUIEntity(
    val text: String = "",
    val linkPreview: Msg13LinkPreviewUIEntity? = null,
)
