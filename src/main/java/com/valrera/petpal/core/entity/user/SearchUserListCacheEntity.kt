/*
 * Caches one user search: ordered ids, per-id entries, paging state, and a timestamp taken at
 * construction.
 */
package com.valrera.petpal.core.entity.user

data class SearchUserListCacheEntity(
    var userIdList: List<String> = emptyList(),
    val userData: MutableMap<String, SearchUserCacheEntity> = mutableMapOf(),

    var hasMore: Boolean = false,
    var nextLastId: String = "",

    var cacheTime: Long = System.currentTimeMillis(),

)
