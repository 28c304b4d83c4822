/*
 * Cached form of a contact's display details, with an update timestamp.
 */
package com.valrera.petpal.core.entity.message

data class HxContactCacheEntity(
    val userId: String = "",
    val remark: String = "",
    val nickName: String = "",
    val avatarUrl: String = "",
    val updateTime: Long = 0L
)
