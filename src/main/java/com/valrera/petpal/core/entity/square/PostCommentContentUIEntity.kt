package com.valrera.petpal.core.entity.square

// 前端UI封装的评论内容实体（空安全）
data class PostCommentContentUIEntity(
    val contentDesc: String = "", // 评论字段（默认空字符串）
    val imageUrl: String = "",    // 评论图片（默认空字符串）
    val height: Int = 0,         // 高度（默认0）
    val width: Int = 0           // 宽度（默认0）
)
