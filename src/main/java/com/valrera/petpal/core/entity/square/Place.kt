/*
 * Location names and city code, all nullable and null when not supplied.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep as KeepEntity

@KeepEntity
data class Place(
    val name: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val cityCode: String? = null
)
