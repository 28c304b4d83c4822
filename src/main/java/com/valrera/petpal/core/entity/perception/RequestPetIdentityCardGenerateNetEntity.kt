/*
 * Takes a Long petId and four required strings; the district, province and city names default to
 * null, so callers may leave them out.
 */
package com.valrera.petpal.core.entity.perception

data class RequestPetIdentityCardGenerateNetEntity(
    val petId: Long,
    val noseprintImage: String,
    val districtCode: String,
    val tailNumber: String,
    val masterName: String,
    val districtName: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
)
