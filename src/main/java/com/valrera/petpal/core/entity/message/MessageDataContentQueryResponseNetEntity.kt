/*
 * Describes one message entry in a content query result: its nickname, avatar URL, type, text and
 * time.
 */
package com.valrera.petpal.core.entity.message

/**
 * Fields default to null except isTop and isDelete, which default to false; messageTimestamp is a
 * String here, unlike the Long in MessageCommentDetailResponse.
 */
data class MessageDataContentQueryResponseNetEntity(
    val id: String? = null,

    val nickname: String? = null,
    val avatarurl: String? = null,

    val messageType: String? = null,
    val msg: String? = null,
    val time: String? = null,
    val messageTimestamp: String? = null,
    // 置顶，布尔类型（未置顶/不存在此字段；置顶：true）
    val isTop: Boolean? = false,
    // 删除，布尔类型（未删除/不存在此字段；删除：true）
    val isDelete: Boolean? = false
)
