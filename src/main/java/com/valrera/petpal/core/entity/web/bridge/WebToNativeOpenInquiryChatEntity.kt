package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开询问状的参数信息
 * @param page          跳转的目标页面
 * @param params        传递参数
 * @param closePage     关闭当前页面
 */
data class WebToNativeOpenInquiryChatEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPageInquiryChatParamsEntity? = null,
)
