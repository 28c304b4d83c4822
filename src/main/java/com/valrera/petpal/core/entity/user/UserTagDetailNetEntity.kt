/*
 * Keeps a tag's id, description, type and title, each nullable and null when omitted.
 */
package com.valrera.petpal.core.entity.user

data class UserTagDetailNetEntity(
    val id: String? = null,
    val tagDesc: String? = null,
    val tagType: String? = null,
    val title: String? = null
)
