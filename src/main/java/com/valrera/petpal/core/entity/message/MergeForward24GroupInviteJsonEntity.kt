/*
 * Holds four nullable, mutable string fields, so constructing it with no arguments leaves every
 * field null.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward24GroupInviteJsonEntity(
    var groupId: String? = null,
    var hxGroupId: String? = null,
    var groupName: String? = null,
    var groupAvatar: String? = null
)
