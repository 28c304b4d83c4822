/*
 * Builds contact entities in three steps: from a bare id to a network contact, then to a cache
 * record stamped with the current time, then to the UI contact with a resolved display name.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.message.HxContactCacheEntity
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import com.valrera.petpal.core.entity.message.HxContactUiEntity

/**
 * The name parameter defaults to the network entity's own remark, and callers can override it.
 */
fun HxContactNetEntity.toHxContactCacheEntity(
    nickName: String = "",
    name: String = remark,
    imageUrl: String = "",
): HxContactCacheEntity {
    return HxContactCacheEntity(
        userId = userId,
        remark = name,
        nickName = nickName,
        avatarUrl = imageUrl,
        updateTime = System.currentTimeMillis()
    )
}

/**
 * Wraps a bare user id as a contact with an empty remark.
 */
fun String.toHxContactNetEntity(): HxContactNetEntity {
    return HxContactNetEntity(
        userId = this,
        remark = ""
    )
}

fun HxContactCacheEntity.toHxContactUiEntity(): HxContactUiEntity {
    return HxContactUiEntity(
        userId = userId,
        displayName = remark.takeIf { it.isNotBlank() } ?: nickName.takeIf { it.isNotBlank() } ?: userId,
        nickName = nickName,
        avatarUrl = avatarUrl,
        remark = remark
    )
}
