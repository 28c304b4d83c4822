/*
 * Groups the fields of one comment message detail, from the operation user's id, nickname and
 * image to the biz item it concerns and the message time, in one immutable value.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every property is nullable with a null default, so any field the data lacks simply stays null.
 */
data class MessageCommentDetailResponse(
    val affiliationBizId: String? = null,

    val bizId: String? = null,

    val bizImage: String? = null,

    val bizMediaType: String? = null,

    val bizLogout: Boolean? = null,

    val bizType: BizType? = null,

    val content: String? = null,

    val dateDesc: String? = null,

    val followRelationType: Long? = null,

    val id: String? = null,

    val messageTime: String? = null,

    val messageTimestamp: Long? = null,

    val operationNickName: String? = null,

    val operationUserId: String? = null,

    val operationUserImage: String? = null,

    val parentBizId: String? = null,

    val userLogout: Boolean? = null
)
