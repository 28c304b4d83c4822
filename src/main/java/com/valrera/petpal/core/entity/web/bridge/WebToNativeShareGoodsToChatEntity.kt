/*
 * Carries goods details for sharing to chat; every field is a nullable string defaulting to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeShareGoodsToChatEntity(
    val goodsId: String? = null,
    val goodsName: String? = null,
    val goodsImage: String? = null,
    val goodsPrice: String? = null,
    val goodsStack: String? = null,
    val goodsUrl: String? = null
)
