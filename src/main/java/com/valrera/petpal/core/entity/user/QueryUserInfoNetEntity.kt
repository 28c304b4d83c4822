/*
 * Wraps a nullable list of user query entries, null by default.
 */
package com.valrera.petpal.core.entity.user

data class QueryUserInfoNetEntity(
    val data: List<UserQueryInfoResponseNetEntity>? = null
)
