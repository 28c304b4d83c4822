/*
 * Share settings sent from web content to native code.
 */
package com.valrera.petpal.core.entity.web.bridge

/**
 * All fields, including the Boolean isClosePage, are nullable and default to null.
 */
data class WebToNativeSetShareEntity(
    val shareType: String? = null,
    val shareImageUrl: String? = null,
    val shareLink: String? = null,
    val shareTitle: String? = null,
    val shareDesc: String? = null,
    val shareSence: String? = null,
    val isClosePage: Boolean? = null,
    val taskReportType: String? = null,
    val bizId: String? = null,
)
