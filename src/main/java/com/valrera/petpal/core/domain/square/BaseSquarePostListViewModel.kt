/*
 * Supplies the shared paged post list for square screens. Subclasses call requestPostListFromNet
 * with a request and cache parameters, and it fetches through squareNet.requestFirstPageList
 * wrapped in executeNetRequest. A non-null response goes to toPostCacheEntity along with the
 * single _cacheData instance. postDataState is then stamped so collectors reread obtainCacheData.
 * resetCacheData returns that same instance to first-page values.
 */
package com.valrera.petpal.core.domain.square

import android.util.Log
import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toPostCacheEntity
import com.valrera.petpal.core.entity.square.PostFromCacheEntity
import com.valrera.petpal.core.entity.square.PostListCacheEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseSquarePostListViewModel(
    val squareNet: ISquareNet,
    val userNet: IUserNet,
    val userCache: IUserCache,
    val userDataStore: IUserDataStore,
) : NetViewModel(userNet, userCache, userDataStore) {
    companion object {
        const val TAG = "BaseSquarePostListViewModel"
        const val defaultPageSize = 20L
    }

    /**
     * Used as the log tag so that log lines name the concrete subclass; anonymous classes have no
     * simple name and get an empty string.
     */
    val selfName = this::class.simpleName ?: ""

    // Holds the time of the last cache update so observers can refresh
    val _postDataState: MutableStateFlow<Long> = MutableStateFlow(0)
    val postDataState: StateFlow<Long> = _postDataState

    /**
     * The one instance is shared: obtainCacheData returns this same object, not a copy.
     */
    val _cacheData = PostListCacheEntity()
    fun obtainCacheData(): PostListCacheEntity {
        return _cacheData
    }

    suspend fun obtainPostListFromNet(entity: RequestPostListNetEntity): PostListNetEntity? {
        return executeNetRequest(
            "requestPostListFromNet",
        ) {
            squareNet.requestFirstPageList(entity)
        }
    }

    suspend fun requestPostListFromNet(
        networkEntity: RequestPostListNetEntity,
        cacheParamsEntity: PostFromCacheEntity,
    ) {
        val postListEntity = obtainPostListFromNet(networkEntity)
        // A null result skips the cache step and leaves postDataState unchanged.
        postListEntity?.run {
            toPostCacheEntity(_cacheData, cacheParamsEntity)
            // Each update gets a new timestamp, so the StateFlow emits even when the list size is
            // unchanged.
            _postDataState.value = System.currentTimeMillis()
            Log.d(selfName, "requestPostListFromNet: ${_cacheData.postIdList.size}")
        }
    }

    fun resetCacheData() {
        _cacheData.run {
            postIdList = emptyList()
            postData.clear()
            hasMore = false
            nextLastId = ""
            nextPageNo = 1
            totalCount = 0
        }
    }
}
