/*
 * Holds only an optional user id, which defaults to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeOpenXiaoHongShuEntity(
    val userId: String? = null
)
