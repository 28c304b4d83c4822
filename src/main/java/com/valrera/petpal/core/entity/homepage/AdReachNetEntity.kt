package com.valrera.petpal.core.entity.homepage

/**
 * 触达应答数据
 *
 * @property id 触达id
 * @property name 触达名称
 * @property type 类型
 * @property picUrl 图片地址
 * @property jumpUrl 跳转地址
 * @property version 触达数据版本
 */
data class AdReachNetEntity(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val picUrl: String? = null,
    val jumpUrl: String? = null,
    val version: String? = null
)
