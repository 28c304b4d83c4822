/*
 * Runs paged user searches and keeps the results in one cache object, which the view reads through
 * obtainCacheData. Each search sends the cache's nextLastId as the cursor. After a non-null
 * response, the results go to toUserSearchListCacheEntity together with that same cache, and
 * searchDataState gets a new timestamp so observers re-read it. resetCache clears the list, map,
 * more flag and cursor so the next search does not continue from the old cursor.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toUserSearchListCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserListCacheEntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class SearchMyAccountViewModel(private val userNet: IUserNet) : NetViewModel() {

    companion object {
        const val defLimit = 20
    }

    override var TAG: String = "SearchMyAccountViewModel"

    private val _searchDataState: MutableStateFlow<Long> = MutableStateFlow(0)
    val searchDataState: StateFlow<Long> = _searchDataState

    private val _cacheData: SearchUserListCacheEntity = SearchUserListCacheEntity()

    fun obtainCacheData(): SearchUserListCacheEntity {
        return _cacheData
    }

    suspend fun requestUserSearchFromNet(
        keyword: String?
    ) {
        val response = tryCatchError("requestUserSearchFromNet") {
            userNet.requestUserSearch(
                keyword = keyword,
                pageSize = defLimit,
                lastId = _cacheData.nextLastId
            )
        }
        if (response != null) {
            response.toUserSearchListCacheEntity(_cacheData)
            // A fresh timestamp gives observers a value that differs from the last one, because a
            // StateFlow emits only on change.
            _searchDataState.value = System.currentTimeMillis()
        }
    }

    fun resetCache() {
        _cacheData.userIdList = emptyList()
        _cacheData.userData.clear()
        _cacheData.hasMore = false
        _cacheData.nextLastId = ""
    }

}
