package com.valrera.petpal.core.entity.message

/**
 * 好友申请缓存模型。
 *
 * - direction 区分申请方向，status 表示申请状态。
 * - reason 可为空字符串。
 * - timestamp 默认取创建时的当前时间；isUnread 标记是否未读。
 */
data class HxFriendApplicationCacheEntity(
    val userId: String = "",
    val reason: String = "",
    val direction: HxFriendApplicationDirection = HxFriendApplicationDirection.Incoming,
    val status: HxFriendApplicationStatus = HxFriendApplicationStatus.Pending,
    val timestamp: Long = System.currentTimeMillis(),
    val isUnread: Boolean = false
)
