/*
 * Immutable snapshot of one feed note's detail for display, with author, like and collect flags,
 * counts, text, optional images or video, dates, place, and optional give-away, adoption or pet
 * card sections.
 */
package com.valrera.petpal.core.entity.square

/**
 * Callers must pass followRelationType, isLike, isCollect, the three counts and publicStatus;
 * every other field defaults to empty, null or IMAGE.
 */
data class FeedDetailUIEntity(
    val id: String = "",//笔记id
    val followRelationType: Int,//关注类型
    val userInfo: NoteUserInfoUIEntity? = null,// 用户信息

    val isLike: Boolean,//是否喜欢
    val isCollect: Boolean,//是否收藏

    val content: String = "",
    val imageList: List<NoteImageInfoUIEntity>? = null,//图片的List
    val videoInfo: NoteVideoInfoUIEntity? = null,//视频文件
    val bizType: String = "",//关联业务类型

    val issueDate: String = "",//发布时间

    val retryEditDate: String = "",

    val updateDate: String = "",

    val placeDesc: String = "",//地点描述


    val givePetInfo: NoteGivePetInfoUIEntity? = null,// content为送养时增加的字段


    val adoptInfo: NoteAdoptInfoInfoUIEntity? = null,// content为领养时增加的字段

    val likeCount: Int,
    val commentCount: Int,
    val collectCount: Int,
    val publicStatus: String,//公开状态
    val statusDesc: String = "", //状态描述
    val status: String = "",//状态

    // 本地使用
    val localFeedType: PostContentType = PostContentType.IMAGE,

    // 精灵卡片
    val petCardInfo: PetCardUiEntity? = null
)
