/*
 * A chosen place's name with its city, district and city code.
 */
package com.valrera.petpal.core.entity.square

data class AddPositionUIEntity(
    val name: String = "",
    val cityName: String = "",
    val districtName: String = "",
    val cityCode: String = "",
)
