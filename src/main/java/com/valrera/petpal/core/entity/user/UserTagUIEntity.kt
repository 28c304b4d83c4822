/*
 * Groups two read-only lists of tag details, each defaulting to empty so neither is null.
 */
package com.valrera.petpal.core.entity.user

data class UserTagUIEntity(
    val keePetRreTags: List<UserTagDetailUIEntity> = emptyList(),
    val keepPetPersonaTags: List<UserTagDetailUIEntity> = emptyList()
)
