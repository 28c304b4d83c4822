package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.RequestMessageReportNetEntity

/**
 * 消息链路追踪网络接口。
 */
interface IMessageTrackNet {
    suspend fun requestMessageReport(requestEntity: RequestMessageReportNetEntity): Boolean
}
