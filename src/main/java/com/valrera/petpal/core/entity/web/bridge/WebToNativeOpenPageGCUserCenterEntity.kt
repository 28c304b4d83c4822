package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端网页端个人详情的信息
 * @param user_id    前端的唯一id
 */
data class WebToNativeOpenPageGCUserCenterEntity(
    val user_id: String? = null,
)
