/*
 * Keeps the same id and title pair, but both are nullable with null defaults.
 */
package com.valrera.petpal.core.entity.user

data class UserTagMineNetEntity(
    val id: String? = null,
    val title: String? = null
)
