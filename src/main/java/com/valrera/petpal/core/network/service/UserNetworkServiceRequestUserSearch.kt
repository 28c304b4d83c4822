package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.RequestUserSearchNetEntity
import com.valrera.petpal.core.entity.user.SearchUserNetEntity

/**
 * 用户搜索
 * @param keyword 关键词
 * @param limit 每页数量
 * @param lastId 上一页最后一个id
 * @return 搜索结果
 */
suspend fun UserNetworkService.requestUserSearch(
    keyword: String,
    limit: Int,
    lastId: String
) : List<SearchUserNetEntity> {
    // Cursor paging continues after lastId, so the next call should pass the last id of this
    // result.
    val entity =  RequestUserSearchNetEntity(
        keyword = keyword,
        limit = limit,
        lastId = lastId
    )
    val response = userApi.requestUserSearchV1(entity)
    return handleApiResponse(response)
}
