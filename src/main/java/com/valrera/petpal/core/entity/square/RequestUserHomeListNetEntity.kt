package com.valrera.petpal.core.entity.square

/**
 * 用户主页列表
 * @param pageNo 页码
 * @param pageSize 每页数量
 * @param type   feed分类
 * @param homeUserId 用户id
 */
data class RequestUserHomeListNetEntity(
    val pageNo: Long? = null,
    val pageSize: Long? = null,
    val type: String? = null,
    val homeUserId: String? = null,
    val lastId: String? = null
)
