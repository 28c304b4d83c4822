/*
 * Pairs a method string with a NativeToWebGetTrackCommonParamsEntity; both default to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class NativeToWebGetTrackCommonEntity(
    val method: String? = null,
    val params: NativeToWebGetTrackCommonParamsEntity? = null,
)
