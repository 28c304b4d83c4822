/*
 * Holds the parameters for a nose recognition request; every field is an optional String that
 * defaults to null, so any subset may be given.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeOpenPetNoseRecognitionParamsEntity(
    val petType: String? = null,
    val petId: String? = null,
    val idCardId: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val districtCode: String? = null,
    val tailNumber: String? = null,
    val masterName: String? = null
)
