/*
 * Holds one page of posts as sent by the network, with its page number, page size and total count.
 * Every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.square

import com.valrera.petpal.core.entity.squarev2.FeedItemV2NetEntity

data class PostListNetEntity(
    val data: List<FeedItemV2NetEntity>? = null,
    val pageNo: Long? = null, // 当前页码
    val pageSize: Long? = null, // 每页大小
    val totalCount: Long? = null, // 总数
    val empty: Boolean? = null // 是否为空
)
