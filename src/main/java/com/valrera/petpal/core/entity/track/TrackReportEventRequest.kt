package com.valrera.petpal.core.entity.track

/**
 * 埋点上报请求实体
 *
 * @param userId 用户唯一标识
 * @param eventName 事件名称
 * @param eventTime 事件时间
 * @param eventTimestamp 事件时间戳
 * @param eventVersion 事件版本
 * @param sessionId 会话唯一标识
 * @param eventData 事件数据实体
 */
data class TrackReportEventRequest(

    val id: String? = null,
    val userId: String? = null,

    val eventName: String? = null,

    val eventTime: String? = null,

    val eventTimestamp: Long? = null,

    val eventVersion: String? = null,

    val sessionId: String? = null,

    val lastId: String? = null,

    val eventData: TrackReportEventDataRequest? = null,
)
