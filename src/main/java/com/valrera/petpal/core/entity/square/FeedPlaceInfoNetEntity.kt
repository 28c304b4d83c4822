/*
 * Holds a place name with its city code, city and district name, all nullable.
 */
package com.valrera.petpal.core.entity.square

data class FeedPlaceInfoNetEntity(
    val cityCode: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val name: String? = null,
)
