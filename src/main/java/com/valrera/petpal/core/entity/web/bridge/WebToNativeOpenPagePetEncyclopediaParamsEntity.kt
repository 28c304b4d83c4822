package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开宠物百科的参数信息
 * @param pet_encyclopedia_id   宠物百科id
 * @param is_show_comment       是否展示评论
 */
data class WebToNativeOpenPagePetEncyclopediaParamsEntity(
    val pet_encyclopedia_id: String? = null,
    val is_show_comment: Boolean,
)
