/*
 * Keeps non-null tag fields that default to empty strings, plus a selection flag that starts
 * false.
 */
package com.valrera.petpal.core.entity.user

data class UserTagDetailUIEntity(
    val id: String = "",
    val title: String = "",
    val tagDesc: String = "",
    val tagType: String = "",
    val isSelect: Boolean = false
)
