package com.valrera.petpal.core.entity.message

import androidx.annotation.Keep

/**
 * 私信点赞收藏列表响应
 */
@Keep
data class MessageLikeCollectDetailResponse constructor(
    val bizId: String? = null,
    val bizType: BizType? = null,
    val id: String? = null,
    val messageTime: String? = null,
    val messageTimestamp: Long? = null,
    val operationNickName: String? = null,
    val operationType: OperationType? = null,
    val operationUserId: String? = null,
    val operationUserImage: String? = null,
    val affiliationBizId: String? = null,
    val bizImage: String? = null,
    val bizMediaType: String? = null,
    val dateDesc: String? = null,
    val followRelationType: Int? = null,
    val userLogout: Boolean? = null,
    val bizLogout: Boolean? = null
) {

}
