/*
 * Holds a read count, zero by default, beside a nullable list of reader entries; the count is not
 * derived from that list.
 */
package com.valrera.petpal.core.entity.message

data class ImGroupReadMessageUsersResponseNetEntity(
    val readCount: Int = 0,
    val readUsers: List<GroupReadMessageUserNetEntity>? = null
)
