package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开宠物百科的信息
 * @param page          跳转的目标页面
 * @param params        传递参数
 * @param closePage     关闭当前页面
 */
data class WebToNativeOpenPetEncyclopediaEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPagePetEncyclopediaParamsEntity? = null,
)
