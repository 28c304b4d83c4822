package com.valrera.petpal.core.entity.track

// 上报数据请求消息体
data class TrackReportEventCommRequest(
    // body中common节点
    val common: TrackCommonProperties? = null,
    // 进行上报的事件列表
    val eventList: List<TrackReportEventRequest>? = null
)
