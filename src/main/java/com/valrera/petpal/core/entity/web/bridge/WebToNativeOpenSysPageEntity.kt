/*
 * Names a system page with loosely typed parameters whose values may be null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeOpenSysPageEntity(
    val page: String? = null,
    val params: Map<String, Any?>? = null
)
