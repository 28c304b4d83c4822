/*
 * Mutable holder for a text message's content, defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg13TextCacheEntity(
    var text: String = "",
)
