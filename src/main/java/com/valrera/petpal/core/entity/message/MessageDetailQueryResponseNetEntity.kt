/*
 * Groups a message-detail query response into six category lists; the system, inquiry-report and
 * task-reminder lists share one element type.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every list defaults to empty, never null, so a missing category reads as an empty list.
 */
data class MessageDetailQueryResponseNetEntity(
    val systemMessage: List<MessageSystemDetailResponseNetEntity> = emptyList(),
    val recInquiryReportMessage: List<MessageSystemDetailResponseNetEntity> = emptyList(),
    val taskReminderMessage: List<MessageSystemDetailResponseNetEntity> = emptyList(),
    val commentMessage: List<MessageCommentDetailResponse> = emptyList(),
    val followMessage: List<MessageFollowDetailResponse> = emptyList(),
    val likeCollectMessage: List<MessageLikeCollectDetailResponse> = emptyList()
)
