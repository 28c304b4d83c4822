/*
 * Keeps a tag's id and title, both non-null and defaulting to empty strings.
 */
package com.valrera.petpal.core.entity.user

data class UserTagMineCacheEntity (
    val id: String = "",
    val title: String = ""
)
