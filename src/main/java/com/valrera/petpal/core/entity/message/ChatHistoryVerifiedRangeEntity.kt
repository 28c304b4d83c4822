package com.valrera.petpal.core.entity.message

/**
 * 已获取的精确历史消息区间
 */
data class ChatHistoryVerifiedRangeEntity(
    var startMsgId: String = "",
    var endMsgId: String = "",
    var startTimestamp: Long = 0L,// 区间开始时间戳
    var endTimestamp: Long = 0L,// 区间结束时间戳
    var pageSize: Int = 0,
    var updateTime: Long = 0L,
    var requestCursor: String = "",
    var responseCursor: String = "",
    var directionUp: Boolean = true,  // 是否向上 （true：向上，false：向下）
    var fetchType: String = ""     // 拉取类型
)
