/*
 * Models one blacklist record from a query response, with the blocked party nested in bizResponse.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field is nullable with a null default, so readers must handle any value being absent.
 */
data class MessageBlackListQueryNetEntity(
    /** 黑名单记录ID */
    val id: String? = null,

    /** 操作人用户ID */
    val userId: String? = null,

    /** 业务类型 */
    val bizType: String? = null,

    /** 业务类型描述 */
    val bizTypeDesc: String? = null,

    /** 拉黑响应对象 */
    val bizResponse: MessageBlackListBizQueryNetEntity? = null,

    /** 拉黑时间 */
    val startDate: String? = null,

    /** 拉黑结束时间 */
    val endDate: String? = null,

    /** 创建时间 */
    val createTime: String? = null
)
