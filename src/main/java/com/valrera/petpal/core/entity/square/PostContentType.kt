package com.valrera.petpal.core.entity.square

/**
 * 帖子内容类型。
 */
enum class PostContentType {
    IMAGE,
    VIDEO
}
