/*
 * Holds an optional city code, city name, district name and place name, each defaulting to null.
 */
package com.valrera.petpal.core.entity.square

data class PlaceNetEntity(
    val cityCode: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val name: String? = null,
)
