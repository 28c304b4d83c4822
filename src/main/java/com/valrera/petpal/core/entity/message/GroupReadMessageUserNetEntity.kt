/*
 * One user entry with an id and a nullable nickname and image.
 */
package com.valrera.petpal.core.entity.message

data class GroupReadMessageUserNetEntity(
    val userId: Long = 0L,
    val nickName: String? = null,
    val image: String? = null
)
