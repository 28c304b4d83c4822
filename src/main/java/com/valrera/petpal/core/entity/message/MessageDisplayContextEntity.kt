/*
 * Bundles a display scene with string-keyed lookup maps of cached messages and basic user info.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * Defaults to the chat-history scene with empty maps.
 */
data class MessageDisplayContextEntity(
    val scene: MessageDisplaySceneEntity = MessageDisplaySceneEntity.CHAT_HISTORY,
    val latestHxMessageMap: Map<String, HxMessageCacheEntity> = emptyMap(),
    val userInfoMap: Map<String, UserBasicInfoCacheEntity> = emptyMap()
)
