/*
 * Cached per-conversation push settings: the active remind type with its expiry, and a
 * do-not-disturb time window.
 */
package com.valrera.petpal.core.entity.huanxinmsg

import com.valrera.petpal.core.entity.message.HxPushType

/**
 * The two window times are nullable independently, and nothing here requires them to be set
 * together.
 */
data class HxSilentModeCacheEntity(
    /**
     * 当前会话的「标记已读不提醒」 - 整个会话 是否开启
     */
    val isConversationRemindTypeEnabled: Boolean,

    /**
     * 生效的「标记已读不提醒」
     */
    val remindType: HxPushType?,

    /**
     * 「标记已读不提醒」过期时间
     */
    val expireTimestamp: Long,

    /**
     * 免打扰 - 开始时间
     */
    val silentModeStartTime: HxTimeCacheEntity?,

    /**
     * 免打扰 - 结束时间
     */
    val silentModeEndTime: HxTimeCacheEntity?,
)
