/*
 * Sends a message report request through MessageTrackV1NetApi and returns a Boolean, running the
 * call inside the inherited executeNetworkRequest wrapper.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.message.IMessageTrackNet
import com.valrera.petpal.core.entity.message.RequestMessageReportNetEntity
import com.valrera.petpal.core.network.api.v1.MessageTrackV1NetApi

/**
 * 消息链路追踪网络服务实现
 * 
 * 处理消息链路追踪相关的网络请求
 * 继承自BaseNetworkService，使用统一的异常处理机制
 */
class MessageTrackNetworkService(
    private val messageTrackV1NetApi: MessageTrackV1NetApi
) : BaseNetworkService(), IMessageTrackNet {
    override suspend fun requestMessageReport(requestEntity: RequestMessageReportNetEntity): Boolean {
        return executeNetworkRequest {
            // The raw API response is not returned as is; handleApiResponse turns it into the
            // Boolean that the wrapper yields to the caller.
            val netResponse = messageTrackV1NetApi.requestMessageReportV1(requestEntity)
            handleApiResponse(netResponse)
        }
    }
}
