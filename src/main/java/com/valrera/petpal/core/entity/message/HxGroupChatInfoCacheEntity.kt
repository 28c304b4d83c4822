package com.valrera.petpal.core.entity.message

/**
 * Every field has a default, so a no-argument instance is possible; memberCount is stored
 * separately and nothing here keeps it equal to memberIds.size.
 */
data class HxGroupChatInfoCacheEntity(

    var id: String = "",

    var groupId: String = "",                 // Group ID

    var name: String = "",                    // Group name

    var avatarUrl: String = "",               // Group avatar URL

    var announcement: String = "",            // Group announcement

    var description: String = "",             // Group description

    var ownerId: String = "",                 // Group owner ID

    var adminIds: List<String> = listOf(),    // List of admin user IDs

    var memberCount: Int = 0,                 // Total number of members

    var memberIds: List<String> = listOf(),   // List of all member user IDs

    var isAllMemberMuted: Boolean = false,    // Whether "All members muted" is enabled

    var ext: Map<String, String> = mapOf()    // Extended custom fields

)
