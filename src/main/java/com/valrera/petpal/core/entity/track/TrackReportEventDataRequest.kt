package com.valrera.petpal.core.entity.track

// 页面停留
data class TrackReportEventDataRequest(
    // 上一个活动的页面名称
    val lastPageId: String? = null,
    // 当前活动的页面名称
    val pageId: String? = null,
    // 在页面上停留的时长（单位：ms）
    val stayMs: Long? = null,
    // 扩展属性
    val extend: Map<String, Any>? = null
)
