/*
 * Runs risk-control checks on images and text for a target user through an injected v1 API. Each
 * check builds its request entity, calls the matching endpoint and maps the reply into
 * MessageRiskCheckResponseEntity. All of this runs inside executeNetworkRequest, tagged with a
 * source label that names the kind of check.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.message.IMessageRiskNet
import com.valrera.petpal.core.entity.map2.toMessageRiskCheckResponseEntity
import com.valrera.petpal.core.entity.message.MessageRiskCheckResponseEntity
import com.valrera.petpal.core.entity.message.RequestMessageImageRiskNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageRiskNetEntity
import com.valrera.petpal.core.network.api.v1.MessageRiskV1NetApi

/**
 * 消息风控网络服务实现类
 */
internal class MessageRiskNetworkService(
    private val messageRiskApi: MessageRiskV1NetApi
) : BaseNetworkService(), IMessageRiskNet {

    /**
     * 图片风控检测
     */
    override suspend fun requestImageRisk(imageUrl: String, targetUserId: String): MessageRiskCheckResponseEntity =
        executeNetworkRequest(source = "图片风控") {
            // The image is sent as a URL string, not as bytes.
            val requestEntity = RequestMessageImageRiskNetEntity(
                image = imageUrl,
                targetUserId = targetUserId
            )
            // Mapping happens inside the executeNetworkRequest block, so it runs under the same
            // wrapper as the call.
            messageRiskApi.requestImageRiskV1(requestEntity).toMessageRiskCheckResponseEntity()
        }

    /**
     * 文本内容风控检测
     */
    override suspend fun requestTextRisk(text: String, targetUserId: String): MessageRiskCheckResponseEntity =
        executeNetworkRequest(source = "文本风控") {
            val requestEntity = RequestMessageRiskNetEntity(
                text = text,
                targetUserId = targetUserId
            )
            // This mirrors the image check; only the request entity, endpoint and source label
            // differ.
            messageRiskApi.requestTextRiskV1(requestEntity).toMessageRiskCheckResponseEntity()
        }
}
