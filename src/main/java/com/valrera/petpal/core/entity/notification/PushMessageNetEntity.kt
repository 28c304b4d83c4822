/*
 * Holds a push message's text, jump target and type strings; duration defaults to 0, while
 * unreadCount stays null when absent rather than 0.
 */
package com.valrera.petpal.core.entity.notification

data class PushMessageNetEntity(
    val title: String? = null,
    val content: String? = null,
    val jumpUrl: String? = null,
    val transmissionType: String? = null,
    val duration: Int = 0,
    val bizType: String? = null,
    val unreadCount: Int? = null
)
