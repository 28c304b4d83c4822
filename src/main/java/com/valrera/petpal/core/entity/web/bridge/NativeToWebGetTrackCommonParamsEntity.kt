package com.valrera.petpal.core.entity.web.bridge

/**
 * 原生传递给Web的埋点公共参数实体
 */
data class NativeToWebGetTrackCommonParamsEntity(
    val model: String? = null,
    val version: String? = null,
    val sendTime: String? = null,
    val sdkVersion: String? = null,
    val province: String? = null,
    val userId: String? = null,
    val source: String? = null,
    val sourceId: String? = null,
    val lat: String? = null,
    val platform: String? = null,
    val screenHeight: String? = null,
    val city: String? = null,
    val manufacturer: String? = null,
    val lng: String? = null,
    val deviceId: String? = null,
    val country: String? = null,
    val screenWidth: String? = null,
    val osVersion: String? = null,
    val sessionId: String? = null
)
