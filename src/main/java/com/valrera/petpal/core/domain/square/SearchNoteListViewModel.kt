/*
 * Runs paged keyword searches on the feed and merges each page into the post cache inherited from
 * BaseSquarePostListViewModel. searchPostListFromNet builds the request from the cached paging
 * position and fetches it through searchFromNet. It then passes the response to toPostCacheEntity
 * together with _cacheData and bumps _postDataState so observers learn that new data arrived.
 */
package com.valrera.petpal.core.domain.square

import android.util.Log
import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.map.toPostCacheEntity
import com.valrera.petpal.core.entity.square.PostFromCacheEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class SearchNoteListViewModel @Inject constructor(
    squareNet: ISquareNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) :
    BaseSquarePostListViewModel(
        squareNet,
        userNet,
        userCache,
        userDataStore
    ) {

    /**
     * Returns the raw response, or null when executeNetRequest yields null, and does not touch the
     * cache.
     */
    suspend fun searchFromNet(
        requestSearchFeedNetEntity: RequestSearchFeedNetEntity
    ): PostListNetEntity? =
        executeNetRequest(
            functionName = "searchFromNet"
        ) {
            squareNet.requestSearchFeed(
                requestSearchFeedNetEntity = requestSearchFeedNetEntity
            )
        }

    suspend fun searchPostListFromNet(
        keyword: String,
        requestSearchFeedNetEntity: RequestSearchFeedNetEntity,
        currentCacheData: PostFromCacheEntity) {
        // The keyword argument overrides any keyword already in the passed request. Paging comes
        // from _cacheData, so each call asks for the page after the one last merged. The page size
        // is fixed at 20.
        val finalRequestSearchFeedNetEntity =
            requestSearchFeedNetEntity.copy(
                keyword = keyword,
                nextLastId = _cacheData.nextLastId,
                pageNo = _cacheData.nextPageNo,
                pageSize = 20
            )
        // The return value of toPostCacheEntity is not kept, and the log below reads _cacheData
        // after the call. A null response skips the merge, the state change and the log.
        searchFromNet(
            requestSearchFeedNetEntity = finalRequestSearchFeedNetEntity
        )?.let { postListNetEntity ->
            postListNetEntity.toPostCacheEntity(
                postFromCacheEntity = _cacheData,
                currentCacheData = currentCacheData
            )
            // A fresh timestamp differs from the previous value, so observers see a change after
            // every successful page even when the list content looks the same.
            _postDataState.value = System.currentTimeMillis()
            Log.d(
                selfName,
                "searchPostListFromNet: ${_cacheData.postIdList.size}"
            )
        }
    }
}
