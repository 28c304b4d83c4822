/*
 * Groups two mutable, nullable lists of tag details, and either list may be null.
 */
package com.valrera.petpal.core.entity.user

data class UserTagNetEntity (
    val keePetRreTags: MutableList<UserTagDetailNetEntity>? = null,
    val keepPetPersonaTags: MutableList<UserTagDetailNetEntity>? = null,
)
