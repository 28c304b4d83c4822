/*
 * Holds status and bottom bar heights plus an OS string; all default to null.
 */
package com.valrera.petpal.core.entity.web.bridge

data class NativeToWebGetDeviceInfoParamsEntity(
    val statusBarHeight: Double? = null,
    val bottomBarHeight: Double? = null,
    val os: String? = null,
)
