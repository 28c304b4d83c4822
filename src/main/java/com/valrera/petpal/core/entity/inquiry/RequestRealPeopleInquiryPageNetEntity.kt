package com.valrera.petpal.core.entity.inquiry

/**
 * 真人问诊列表分页请求参数。
 *
 * @property pageNo 页码，默认 1
 * @property pageSize 每页条数，默认 20
 * @property status 状态过滤，null 表示不按状态过滤
 * @property targetUserId 可选：只看与指定用户相关的问诊
 * @property petId 可选：按宠物过滤
 */
data class RequestRealPeopleInquiryPageNetEntity(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val status: Int? = null,
    val targetUserId: String? = null,
    val petId: String? = null,
)
