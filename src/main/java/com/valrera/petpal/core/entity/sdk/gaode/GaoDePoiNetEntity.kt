/*
 * Holds one point-of-interest record as plain mutable fields, grouped into identity, coordinates
 * and distance, then contact, region, type and business details.
 */
package com.valrera.petpal.core.entity.sdk.gaode

/**
 * All parameters default, so it builds with no arguments; unset numbers read 0, unset strings
 * null.
 */
data class GaoDePoiNetEntity(
    var poiId: String? = null,
    var title: String? = null,
    var snippet: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var distance: Int = 0,

    var tel: String? = null,
    var postcode: String? = null,
    var website: String? = null,
    var email: String? = null,
    var provinceName: String? = null,
    var provinceCode: String? = null,
    var cityName: String? = null,
    var cityCode: String? = null,
    var adName: String? = null,
    var adCode: String? = null,
    var typeCode: String? = null,
    var typeDes: String? = null,
    var shopID: String? = null,
    var direction: String? = null,
    var parkingType: String? = null,
    var businessArea: String? = null
)
