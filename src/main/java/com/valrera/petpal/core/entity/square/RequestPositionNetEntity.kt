/*
 * Holds the optional place fields of a position request, and every field defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestPositionNetEntity(
    val name: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val cityCode: String? = null            // 城市code
)
