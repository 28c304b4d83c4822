/*
 * Pairs a group member with a display name, which toUiEntity writes into a copy's nickName.
 */
package com.valrera.petpal.core.entity.message

data class DisplayGroupMember(val member: GroupMemberCacheEntity, val displayName: String) {
    fun toUiEntity(): GroupMemberCacheEntity {
        return member.copy(nickName = displayName)
    }
}
