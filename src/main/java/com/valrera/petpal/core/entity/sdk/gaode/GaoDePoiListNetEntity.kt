package com.valrera.petpal.core.entity.sdk.gaode

/**
 * 高德POI搜索响应体
 */
data class GaoDePoiListNetEntity(
    /**
     * POI列表
     */
    var pois: List<GaoDePoiNetEntity> = emptyList(),

    /**
     * 当前页
     */
    var pageNum: Int = 1,

    /**
     * 每页数量
     */
    var pageSize: Int = 20,

    /**
     * 总页数
     */
    var pageCount: Int = 0,

    /**
     * 建议
     */
    var suggestion: List<String> = emptyList(),

    /**
     * 关键词
     */
    var query: String? = null,

    /**
     * 城市编码
     */
    var cityCode: String? = null
)
