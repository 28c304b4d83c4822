package com.valrera.petpal.core.entity.log

/**
 * 群消息日志实体。
 *
 * 记录某个群中的消息数量、最早消息与最后消息的信息。
 *
 * @property ownerUserId 归属用户 ID。
 * @property hxGroupId 环信群 ID。
 * @property messageCount 群消息数量。
 * @property earliestMessageId 最早一条消息 ID。
 * @property earliestSenderId 最早一条消息发送者。
 * @property earliestMessageTimeMs 最早一条消息时间毫秒戳。
 * @property lastMessageId 最后一条消息 ID。
 * @property lastSenderId 最后一条消息发送者。
 * @property lastMessageTimeMs 最后一条消息时间毫秒戳。
 */
data class GroupMembershipMessageGroupLogEntity(
    val ownerUserId: String,
    val hxGroupId: String,
    val messageCount: Int,
    val earliestMessageId: String,
    val earliestSenderId: String,
    val earliestMessageTimeMs: Long,
    val lastMessageId: String,
    val lastSenderId: String,
    val lastMessageTimeMs: Long,
)
