/*
 * Holds one feed item's details: author, text, images or video, dates, place, pet giving or
 * adoption info, like, comment and collect counts, and status strings.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep

/**
 * followRelationType, isLike, isCollect and the three counts have no defaults, so every
 * construction must pass them, while any other field may be left null.
 */
@Keep
data class FeedDetailNetEntity(
    val id: String? = null,
    val followRelationType: Int,
    val userInfo: NoteUserInfoNetEntity? = null,
    val isLike: Boolean,
    val isCollect: Boolean,
    val content: String? = null,
    val imageList: List<NoteImageInfoNetEntity>? = null,
    val videoInfo: NoteVideoInfoNetEntity? = null,
    val bizType: String? = null,
    val issueDate: String? = null,
    val retryEditDate: String? = null,
    val updateDate: String? = null,
    val placeDesc: String? = null,
    val givePetInfo: NoteGivePetInfoNetEntity? = null,
    val adoptInfo: NoteAdoptInfoInfoNetEntity? = null,
    val likeCount: Int,
    val commentCount: Int,
    val collectCount: Int,
    val publicStatus: String? = null,
    val statusDesc: String? = null,
    val status: String? = null,
)
