/*
 * Cached state of a post list. postIdList holds the ids in order, while postData maps an id string
 * to its feed item. hasMore, nextLastId and nextPageNo carry paging forward.
 */
package com.valrera.petpal.core.entity.square

import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity

/**
 * cacheTime defaults to the construction time in milliseconds. copy() keeps the existing value
 * unless a new one is passed.
 */
data class PostListCacheEntity(
    var isToday: Boolean = false,
    // 笔记数据
    var postIdList: List<String> = listOf(),
    val postData: MutableMap<String, FeedItemV2CacheEntity> = mutableMapOf(),
    var hasMore: Boolean = true, // 是否有更多
    var nextLastId: String = "", // 下页用
    var requestUuid: String = "", // 请求时的UUID
    var nextPageNo: Long = 1L, // 下次页面刷新时候请求用的PageNo
    var cacheTime: Long = System.currentTimeMillis(), // 缓存时间
    var totalCount: Int = 0
)
