package com.valrera.petpal.core.entity.homepage

/**
 * 氛围
 *
 * @property type 类型
 * @property placeholderText 氛围词
 * @property placeholderIcon 氛围图
 * @property background 背景图
 */
data class AtmosphereNetEntity(
    var type: String? = null,
    var placeholderText: List<String>? = null,
    var placeholderIcon: List<String>? = null,
    var background: String? = null
)
