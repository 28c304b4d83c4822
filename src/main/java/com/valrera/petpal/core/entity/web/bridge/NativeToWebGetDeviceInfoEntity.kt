package com.valrera.petpal.core.entity.web.bridge

/**
 * Native -> JS
 */
data class NativeToWebGetDeviceInfoEntity(
    val method: String? = null,
    val params: NativeToWebGetDeviceInfoParamsEntity? = null,
)
