package com.valrera.petpal.core.entity.sdk.gaode

/**
 * 高德POI搜索列表结果
 */
data class GaoDePoiListCacheEntity(
    /**
     * POI列表
     */
    var pois: List<GaoDePoiCacheEntity> = emptyList(),

    /**
     * 关键词
     */
    var query: String = "",

    /**
     * 城市编码
     */
    var cityCode: String = "",

    /**
     * 城市名称
     */
    var cityName: String = "",

    /**
     * 是否有更多数据
     */
    var hasMore: Boolean = false,

    /**
     * 页码
     */
    var pageNum: Int = 1,

    /**
     * 总页数
     */
    var pageCount: Int = 0,

    /**
     * 缓存时间
     */
    var cacheTime: Long = System.currentTimeMillis()
)
