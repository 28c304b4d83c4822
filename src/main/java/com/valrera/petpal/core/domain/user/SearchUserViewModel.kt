/*
 * Runs paged user searches over the network and keeps every loaded page in one shared cache
 * object, exposed through obtainCacheData. Each successful request writes results into that cache
 * and then sets a timestamp flow so observers know to re-read it. resetCache clears the list, user
 * map and paging cursor.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toUserSearchListCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserListCacheEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SearchUserViewModel(private val userNet: IUserNet, private val userCache: IUserCache, private val userDataStore: IUserDataStore) :
  NetViewModel(userNet, userCache, userDataStore) {
  companion object {
    const val TAG = "SearchUserViewModel"
    const val defLimit = 20
  }

  /**
   * Emits the time of the last successful load, not the data, so each load produces a new value
   * for collectors.
   */
  private val _searchDataState = MutableStateFlow(0L)
  val searchDataState = _searchDataState as StateFlow<Long>
  private val _cacheData = SearchUserListCacheEntity()
  fun obtainCacheData() = _cacheData

  /**
   * Sends defLimit as the page size and the cache's current nextLastId as the paging cursor.
   */
  suspend fun requestUserSearchFromNet(keyword: String) {
    val resultList = executeNetRequest(
      "requestUserSearchFromNet",
    ) { userNet.requestUserSearch(keyword, defLimit, _cacheData.nextLastId) }
    // A null result leaves both the cache and the timestamp unchanged.
    if (resultList != null) {
      resultList.toUserSearchListCacheEntity(_cacheData)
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
