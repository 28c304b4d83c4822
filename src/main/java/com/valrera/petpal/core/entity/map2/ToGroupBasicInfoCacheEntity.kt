/*
 * Maps group data between the network, cache and chat layers, in both directions.
 * QueryGroupNetEntity is the hub: it is turned into the basic-info cache, the chat-info cache and
 * a user-style record, and it can be rebuilt from the cache or from a group-list response. Missing
 * network values become empty strings, false or 0. The chat group id is reused as a user id, so
 * each group can also be looked up like a contact.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.QueryUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * The arguments are positional, so their order must match the GroupBasicInfoCacheEntity
 * constructor. The update time is stamped with the current time.
 */
fun QueryGroupNetEntity.toGroupBasicInfoCacheEntity(): GroupBasicInfoCacheEntity {
    return GroupBasicInfoCacheEntity(
        hxGroupId ?: "",
        groupCategory ?: "",
        groupName ?: "",
        groupImage ?: "",
        groupDesc ?: "",
        System.currentTimeMillis(),
        id ?: "",
        isFilterUser ?: false,
        forbidAddContacts ?: false,
        isPayGroup ?: false,
        joinType ?: "",
        maxNumber ?: 0,
        muteRoleType ?: "",
        muteStatus ?: false,
        open ?: false,
        userId ?: ""
    )
}

internal fun QueryGroupNetEntity.toHxGroupChatInfoCacheEntity(
    userJoinGroupInfo: QueryUserJoinGroupNetEntity? = null
): HxGroupChatInfoCacheEntity {
    // A key is added only when its value is present, and for the strings also non-blank, so
    // consumers must treat a missing key as unknown. isSend is stored as the text "true" or
    // "false".
    val extra = buildMap {
        userJoinGroupInfo?.role?.takeIf { it.isNotBlank() }?.let {
            put("myGroupRole", it)
        }
        userJoinGroupInfo?.muteRoleType?.takeIf { it.isNotBlank() }?.let {
            put("muteRoleType", it)
        }
        userJoinGroupInfo?.isSend?.let {
            put("myCanSend", it.toString())
        }
    }
    return HxGroupChatInfoCacheEntity(
        id = hxGroupId ?: "",
        groupId = id ?: "",
        name = (groupName ?: "").takeIf { it.isNotBlank() }
            ?: (hxGroupId ?: "").takeIf { it.isNotBlank() } ?: id ?: "",
        avatarUrl = groupImage ?: "",
        announcement = groupDesc ?: "",
        ownerId = userId ?: "",
        adminIds = listOf(),
        memberCount = groupMemberCount ?: 0,
        memberIds = listOf(),
        isAllMemberMuted = muteStatus ?: false,
        ext = extra
    )
}

/**
 * The reverse of the basic-info mapping. Fields not passed here, such as the member count, take
 * the constructor's defaults.
 */
fun GroupBasicInfoCacheEntity.toQueryGroupNetEntity(): QueryGroupNetEntity {
    return QueryGroupNetEntity(
        id = groupId,
        hxGroupId = hxGroupId,
        groupName = groupName,
        groupImage = groupAvatar,
        groupDesc = groupDesc,
        userId = ownerId,
        groupCategory = groupCategory,
        isFilterUser = isFilterUser,
        forbidAddContacts = forbidAddContacts,
        isPayGroup = isPayGroup,
        joinType = joinType,
        maxNumber = maxNumber,
        muteRoleType = muteRoleType,
        muteStatus = muteStatus,
        open = open,
    )
}

/**
 * Represents the group as a user record keyed by its chat group id, so group avatars and names
 * resolve through the user cache.
 */
fun QueryGroupNetEntity.toInitUserBasicInfoCacheEntity(): UserBasicInfoCacheEntity {
    return UserBasicInfoCacheEntity(
        userId = hxGroupId ?: "",
        avatar = groupImage ?: "",
        nickname = groupName ?: "",
        updateTime = System.currentTimeMillis(),
        source = "group_network",
    )
}

/**
 * Unlike the network variant, this keeps the cached updateTime instead of stamping the current
 * time.
 */
internal fun GroupBasicInfoCacheEntity.toInitUserBasicInfoCacheEntity(): UserBasicInfoCacheEntity {
    return UserBasicInfoCacheEntity(
        userId = this.hxGroupId,
        avatar = this.groupAvatar,
        nickname = this.groupName,
        updateTime = this.updateTime,
        source = "group_network",
    )
}

/**
 * The group-list response carries no owner, join or mute data, so fixed defaults are used:
 * maxNumber 0, not muted, not open.
 */
internal fun GroupListQueryResponseNetEntity.toQueryGroupNetEntity(): QueryGroupNetEntity {
    return QueryGroupNetEntity(
        id = groupId,
        groupName = groupName,
        groupDesc = groupDesc,
        groupImage = groupImage,
        hxGroupId = chatGroupId,
        joinType = null,
        maxNumber = 0,
        muteRoleType = null,
        muteStatus = false,
        open = false,
        userId = null,
    )
}

internal fun GroupListQueryResponseNetEntity.toUserBasicInfoCacheEntity(): UserBasicInfoCacheEntity {
    return UserBasicInfoCacheEntity(
        userId = chatGroupId ?: "",
        avatar = groupImage?.takeIf { it.isNotBlank() } ?: "",
        nickname = groupName?.takeIf { it.isNotBlank() } ?: "",
        updateTime = System.currentTimeMillis(),
        source = "group_network",
    )
}
