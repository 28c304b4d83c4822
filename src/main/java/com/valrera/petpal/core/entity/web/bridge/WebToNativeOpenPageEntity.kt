package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端传递给原生的打开页面信息
 * @param page          跳转的目标页面
 * @param closePage     是否要关闭当前页面
 */
data class WebToNativeOpenPageEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
)
