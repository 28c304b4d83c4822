/*
 * Holds a business id, name and image, each nullable and defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class MessageBlackListBizQueryNetEntity(
    val bizId: String? = null,
    val bizName: String? = null,
    val bizImage: String? = null
)
