/*
 * Title bar settings from web content; only the two hide flags lack defaults and must always be
 * given.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeSetTitleBarEntity(
    val bgColor: String? = null,
    val backColor: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val hideBackIcon: Boolean,
    val hideNativeBar: Boolean,
)
