package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity

/**
 * 将过滤监听（[listener]）应用于消息列表。
 *
 *  - 没有监听器时，原样返回 [messages]。
 *  - 有监听器时，[messages] 中每条消息都会被回调一次：
 *      * 返回 null —— 该消息从结果列表中剔除；
 *      * 返回 [HxMessageCacheEntity] —— 结果列表中放入返回的这条消息。
 */
internal suspend fun filterMessages(
    listener: ((HxMessageCacheEntity) -> HxMessageCacheEntity?)?,
    messages: List<HxMessageCacheEntity>
): List<HxMessageCacheEntity> {
    // Without a listener the same list instance is returned, not a copy.
    listener ?: return messages
    // Order is kept, and the listener may substitute a different entity for the one it receives.
    return messages.mapNotNull { message -> listener(message) }
}
