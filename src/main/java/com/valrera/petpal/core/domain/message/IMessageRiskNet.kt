package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.MessageRiskCheckResponseEntity

/**
 * 消息风控网络接口：图片、文本风险检测与消息举报。
 */
interface IMessageRiskNet {
    suspend fun requestImageRisk(imageUrl: String, targetUserId: String): MessageRiskCheckResponseEntity

    suspend fun requestTextRisk(text: String, targetUserId: String): MessageRiskCheckResponseEntity
}
