/*
 * Keeps one paged post cache that three loaders fill: the feed list, a user's home list and
 * search. Each loader merges its response into the cache with toPostCacheEntity and saves the post
 * authors' info to the user info repository. It then stamps postDataState with the current time so
 * observers know to re-read the cache. The UI reads the cache through toList4FeedItemV2UiEntity.
 * resetCacheData returns the cache to first-page state, so the next feed load makes two requests
 * and gets a fresh batch uuid.
 */
package com.valrera.petpal.core.domain.square.post_list

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toPostCacheEntity
import com.valrera.petpal.core.entity.map2.toFeedItemV2UiEntity
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.square.PostListCacheEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.square.RequestUserHomeListNetEntity
import com.valrera.petpal.core.entity.square.SortByNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger
import unnamed.DebugUtils
import java.util.UUID

abstract class BaseSquarePostListViewModel<T>(
    val squareNet: ISquareNet,
    val userBasicInfoCache: IUserInfoRepository
) : NetViewModel() {
    /**
     * Used only as a label in debug logs. It is empty for anonymous classes.
     */
    val selfName = this::class.simpleName ?: ""
    /**
     * Holds a timestamp, not data; each new value signals that the cache changed. A StateFlow does
     * not emit an equal value again, so two updates in the same millisecond give one emission.
     */
    val _postDataState = MutableStateFlow(0L)
    val postDataState: StateFlow<Long> = _postDataState
    abstract suspend fun requestNetPosts(dst: T)
    /**
     * The single cache that every loader changes in place. obtainCacheData returns this same
     * instance.
     */
    val _cacheData = PostListCacheEntity()

    /**
     * For image requests it changes the passed entity itself: it clears isToday and uuid, so no
     * batch uuid is sent, and it sorts by createTime unless a sort was given. Other media types
     * are sent unchanged. Callers treat a null result from tryCatchError as no response.
     */
    private suspend fun requestHomePageList(requestParams: RequestPostListNetEntity): PostListNetEntity? {
        val requestCall = "getPostListFromNet"
        return tryCatchError(requestCall) {
            if (requestParams.mediaType == "image") {
                requestParams.isToday = null
                requestParams.uuid = null
                if (requestParams.sortBy == null) {
                    /*
                    只适用图片所在的页面
                     */
                    requestParams.sortBy = SortByNetEntity.createTime
                }
            }
            squareNet.requestFirstPageList(requestParams)
        }
    }

    /**
     * 更新用户基本信息缓存
     *
     * 从帖子列表中提取用户基本信息（userImage、nickname、headPicUrl、currentLevel、vipStatus），保存到用户信息缓存中
     */
    private suspend fun updateUserBasicInfoCache(netResponse: PostListNetEntity) {
        // Skips posts with no author or an empty userId. A missing avatar or nickname is stored as
        // an empty string.
        val userInfoList = netResponse.data?.mapNotNull { post ->
            val userInfo = post.feedUserInfo
            val userId = userInfo?.userId
            if (userInfo == null || userId.isNullOrEmpty()) {
                null
            } else {
                UserBasicInfoCacheEntity(
                    userId = userId,
                    avatar = userInfo.userImage ?: "",
                    nickname = userInfo.nickname ?: "",
                    updateTime = System.currentTimeMillis(),
                    source = "feed_snapshot",
                    currentLevel = userInfo.currentLevel,
                    headPicUrl = userInfo.headPicUrl,
                    vipStatus = userInfo.vipStatus
                )
            }
        } ?: emptyList()

        // Skips the repository call when there is nothing to save.
        if (userInfoList.isEmpty()) {
            return
        }

        // A failed save goes through tryCatchError. The log below still reports the count even
        // when the save failed.
        tryCatchError("updateUserBasicInfoCache") {
            userBasicInfoCache.saveUserBasicInfoList(userInfoList)
        }

        AppLogger.debug(TAG, "updateUserBasicInfoCache: 更新了 ${userInfoList.size} 个用户的基本信息")
    }

    /**
     * 从网络获取动态列表
     *
     * 两阶段请求机制：
     * 当 isToday=true 且 nextPageNo=1（今日动态首次加载）时执行两次请求：
     *   1. 第一次：传 isToday=true、pageNo=1。
     *   2. 第二次：传 isToday=false、pageNo=nextPageNo，用于补足分页缓存。
     * 其余情况只请求一次，isToday 取 cacheData 的当前值。
     *
     * uuid：调用方传了 entity.uuid 用调用方的，否则懒加载 cacheData.requestUuid 作为本次请求批次号，
     * 保持两次请求 uuid 一致。
     */
    suspend fun getPostListFromNet(
        entity: RequestPostListNetEntity,
        currentPageInfo: PostFromType
    ) {
        // The uuid is taken once, before branching, so both feed requests carry the same batch
        // uuid.
        val baseUuid = obtainOrCreateRequestUuid()
        // Two requests are made only for the first page while in today mode, which is the state
        // right after resetCacheData.
        if (_cacheData.isToday && _cacheData.nextPageNo == 1L) {

            val entity: RequestPostListNetEntity = entity.copy(
                isToday = true,
                pageNo = 1,
                // 调用方传了 uuid 用调用方的，否则用 baseUuid，两次请求的 uuid 保持一致
                 uuid = entity.uuid ?: baseUuid
            )
            val netResponse: PostListNetEntity? = requestHomePageList(entity)
            if (netResponse != null) {
                // The second request reads nextPageNo after this merge, so it asks for whatever
                // page the first response left in the cache.
                netResponse.toPostCacheEntity(_cacheData, currentPageInfo)
                updateUserBasicInfoCache(netResponse)
            }
            // 第二次：isToday=false、pageNo=nextPageNo 的请求，补充缓存；失败不影响主流程。
            val entity2:RequestPostListNetEntity = entity.copy(
                isToday = false,
                pageNo = _cacheData.nextPageNo,
                uuid = entity.uuid ?: baseUuid,

            )
            val netResponse2: PostListNetEntity? = requestHomePageList(entity2)
            if (netResponse2 != null) {
                netResponse2.toPostCacheEntity(_cacheData, currentPageInfo)
                updateUserBasicInfoCache(netResponse2)
            }

            // Cleared whether or not the requests succeeded, so later loads take the
            // single-request branch.
            _cacheData.isToday = false
        } else {
            // isToday comes from the cache. If it is true here, nextPageNo is not 1, and the flag
            // is cleared before the request so today mode is sent only once, even if the request
            // fails.
            val  finalEntity =  entity.copy(isToday = _cacheData.isToday, uuid = entity.uuid ?: baseUuid)
            if (finalEntity.isToday == true) {
                _cacheData.isToday = false
            }
            val netResponse: PostListNetEntity? = requestHomePageList(finalEntity)
            // A failed request leaves the cache and postDataState untouched.
            if (netResponse == null) {
                return
            }
            netResponse.toPostCacheEntity(_cacheData, currentPageInfo)
            updateUserBasicInfoCache(netResponse)
        }
        // Stamped on the two-request path even if both requests returned null.
        _postDataState.value = System.currentTimeMillis()
    }

    /**
     * 懒加载本次请求批次号.
     * cacheData.requestUuid 为空时生成新的,后续复用直到 reset。
     */
    fun obtainOrCreateRequestUuid(): String {
        // An empty string means no batch yet; resetCacheData sets it back to empty.
        val existing = _cacheData.requestUuid
        if (existing.isNotEmpty()) {
            return existing
        }
        val newUuid = UUID.randomUUID().toString()
        _cacheData.requestUuid = newUuid
        return newUuid
    }

    /**
     * Pages by nextPageNo with the fixed defaultPageSize. requestUuid is sent as given, not the
     * cached batch uuid.
     */
    suspend fun getUserPostListFromNet(
        userId: String?,
        requestUuid: String?,
        postFromType: PostFromType
    ) {
        val pageNo = _cacheData.nextPageNo

        val networkEntity = RequestUserHomeListNetEntity(
            pageNo,
            defaultPageSize,
            userId,
            requestUuid,
            null
        )
        // A null result ends the call without touching the cache or postDataState.
        val netResponse: PostListNetEntity =
            tryCatchError("getUserPostListFromNet") {
                squareNet.requestUserHomeList(networkEntity)
            } ?: return

        netResponse.toPostCacheEntity(_cacheData, postFromType)

        updateUserBasicInfoCache(netResponse)
        _postDataState.value = System.currentTimeMillis()
        DebugUtils.logInt(_cacheData.postIdList.size, "getUserPostListFromNet: ", selfName)

    }

    /**
     * The end is reached when the last merged response left hasMore false.
     */
    fun isBottom() = !_cacheData.hasMore

    fun obtainCacheData() = _cacheData

    /**
     * Removes the id from both the ordered list and the map, then stamps postDataState so the UI
     * drops the post.
     */
    fun removePost(postId: String) {
        _cacheData.postIdList = _cacheData.postIdList.filter {
            it != postId
        }
        _cacheData.postData.remove(postId)
        _postDataState.value = System.currentTimeMillis()
    }

    /**
     * Does not stamp postDataState, so observers see the change only after the next load.
     */
    fun resetCacheData() {
        _cacheData.postIdList = emptyList()
        _cacheData.postData.clear()
        _cacheData.hasMore = true
        _cacheData.nextLastId = ""
        _cacheData.requestUuid = ""  // 下次请求重新生成批次 uuid
        _cacheData.nextPageNo = 1
        _cacheData.totalCount = 0
        _cacheData.isToday = true
    }

    /**
     * The uuid argument is sent as the search keyword. Paging uses both nextPageNo and the
     * nextLastId cursor from the cache.
     */
    suspend fun searchPostListFromNet(
        uuid: String,
        requestSearchFeedNetEntity: RequestSearchFeedNetEntity,
        postFromType: PostFromType
    ) {
        val pageNo = _cacheData.nextPageNo

        val networkEntity = requestSearchFeedNetEntity.copy(
            keyword = uuid,
            pageNo = pageNo,
            pageSize = defaultPageSize,
            lastId = _cacheData.nextLastId
        )
        val netResponse: PostListNetEntity =
            tryCatchError("searchPostListFromNet") {
                squareNet.requestSearchFeed(networkEntity)
            } ?: return

        netResponse.toPostCacheEntity(_cacheData, postFromType)

        updateUserBasicInfoCache(netResponse)
        _postDataState.value = System.currentTimeMillis()
        DebugUtils.logInt(_cacheData.postIdList.size, "searchPostListFromNet: ", selfName)

    }

    override var TAG: String = this::class.simpleName ?: "BaseSquarePostListViewModel"

    /**
     * Keeps postIdList order and drops ids with no entry in postData. The callback is passed
     * through to each item's mapping.
     */
    fun toList4FeedItemV2UiEntity(
        callback: ((String) -> Boolean)? = null
    ): List<FeedItemV2UiEntity> {
        return _cacheData.postIdList.mapNotNull { postId ->
            _cacheData.postData[postId]?.toFeedItemV2UiEntity(callback)
        }
    }

    companion object {
        /**
         * Page size for user home and search requests; feed requests use the size in the caller's
         * entity.
         */
        const val defaultPageSize = 10L
    }

}
