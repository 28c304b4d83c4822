package com.valrera.petpal.core.entity.log

/**
 * 群成员身份检查日志中的已加入群信息实体。
 *
 * @property groupId 业务侧群 ID。
 * @property hxGroupId 环信群 ID。
 * @property role 群内角色标识。
 */
data class GroupMembershipJoinedGroupLogEntity(
    val groupId: String?,
    val hxGroupId: String?,
    val role: String?,
)
