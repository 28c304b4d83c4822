/*
 * A method name and a params string, both defaulting to empty rather than null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativePostMessageEntity(
    val method: String = "",
    val params: String = "",
)
