/*
 * Holds one batch invite, naming a group by both IDs plus the invitee IDs.
 */
package com.valrera.petpal.core.entity.message

data class GroupInviteBatchSendEntity(
    val groupId: String = "", /* 群组ID */
    val hxGroupId: String = "", /* 环信群id */
    val targetUserIdList: List<String> = emptyList() /* 被邀请人ID列表 */
)
