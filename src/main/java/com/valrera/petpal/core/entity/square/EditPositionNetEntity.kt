package com.valrera.petpal.core.entity.square

/**
 * 位置信息
 */
data class EditPositionNetEntity (
    val name: String? = null,
    val cityName: String? = null, //城市名
    val districtName: String? = null,
    val cityCode: String? = null, //城市code
)
