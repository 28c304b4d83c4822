/*
 * Holds five nullable group fields, each null by default, so callers set only those they have.
 */
package com.valrera.petpal.core.entity.message

data class RequestCreateGroupNetEntity(
    val groupName: String? = null,
    val groupDesc: String? = null,
    val groupImage: String? = null,
    val joinType: String? = null,
    val groupCategory: String? = null,
)
