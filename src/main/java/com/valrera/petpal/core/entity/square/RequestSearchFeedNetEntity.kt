package com.valrera.petpal.core.entity.square

/**
 * 搜索广场数据请求
 * @param bizType 查询方式
 * @param cityCode 城市编码
 * @param issueTime 日期
 * @param sort 搜索类型
 * @param keyword 关键字搜索
 */
data class RequestSearchFeedNetEntity(
    val bizType: String? = null,
    val cityCode: String? = null,
    val issueTime: String? = null,
    val sort: String? = null,
    val keyword: String? = null,
    val lastId: String? = null,
    val pageNo: Long? = null,
    val pageSize: Long? = null,
)
