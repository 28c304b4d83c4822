/*
 * Cached push message fields. Every string defaults to empty except the button label, which has
 * fixed text.
 */
package com.valrera.petpal.core.entity.message

data class PushMessageCacheEntity(
    val title: String = "",
    val message: String = "",
    val url: String = "",
    val type: String = "",
    val buttonText: String = "查看能量",
    val from: String = "",
    val duration: Int = 0,
)
