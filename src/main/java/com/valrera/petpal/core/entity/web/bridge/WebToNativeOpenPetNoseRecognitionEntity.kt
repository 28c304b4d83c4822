/*
 * Carries a target page, a close-page flag and nose recognition parameters, all optional.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeOpenPetNoseRecognitionEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPetNoseRecognitionParamsEntity? = null
)
