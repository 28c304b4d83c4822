/*
 * A generic base for view models that show a paged user list, where each subclass supplies its own
 * request parameter type T through requestMyFollowUsersListByNet. getUserListFromNet calls
 * squareNet, passes the response together with the shared _cacheData to
 * toUserFollowListCacheEntity, then writes a timestamp into _userDataState so observers know to
 * rebuild the list through toUiList. resetCacheData empties the same cache, and isBottom reads its
 * hasMore flag.
 */
package com.valrera.petpal.core.domain.square.user_list

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toSearchUserListUiEntity
import com.valrera.petpal.core.entity.map.toUserFollowListCacheEntity
import com.valrera.petpal.core.entity.square.RequestUserFollowListNetEntity
import com.valrera.petpal.core.entity.user.SearchUserListCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserListUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 功能：用户列表通用 ViewModel。
 *
 * 核心职责：
 * 1. 维护用户列表缓存与状态
 * 2. 提供网络拉取、缓存重置与页面大小
 * 3. 由子类定义具体业务拉取方式
 */
abstract class BaseUserListViewModel<T> constructor(
    val squareNet:ISquareNet
) : NetViewModel() {
    /**
     * simpleName is null for anonymous classes, so a fixed fallback keeps the tag non-null.
     */
    override var TAG: String = this::class.simpleName ?: "BaseUserListViewModel"
    val selfName: String = this::class.simpleName ?: ""

    companion object {
        const val defaultPageSize = 20
    }

    /**
     * Holds the time of the last successful load, not the data itself, so each update is a new
     * value and collectors are notified.
     */
    val _userDataState = MutableStateFlow(0L)
    val userDataState: StateFlow<Long> = _userDataState
    val _cacheData = SearchUserListCacheEntity()

    fun resetCacheData(){
        _cacheData.userIdList = listOf()
        _cacheData.userData.clear()
        _cacheData.hasMore =false
        _cacheData.nextLastId =""
        // The reset is stamped with the current time even though the list is now empty.
        _cacheData.cacheTime = System.currentTimeMillis()
    }
    fun isBottom():Boolean{
        // After resetCacheData, hasMore is false, so this reports the bottom until a load sets
        // hasMore again.
        return !_cacheData.hasMore
    }
    /**
     * 获取我的关注列表
     */
    abstract suspend fun requestMyFollowUsersListByNet(params: T)
    suspend fun getUserListFromNet(params: RequestUserFollowListNetEntity){
        val response = tryCatchError("getUserListFromNet"){
            squareNet.requestUserFollowList(params)
        }
        // Only a non-null response is merged and signalled; otherwise the cache and state stay as
        // they were.
        if (response != null) {
            response.toUserFollowListCacheEntity(_cacheData)
            _userDataState.value = System.currentTimeMillis()
        }
    }
    fun toUiList():SearchUserListUiEntity{
        return _cacheData.toSearchUserListUiEntity()
    }
}
