package com.valrera.petpal.core.entity.message

/**
 * 消息所属业务：评论或动态。
 */
enum class BizType {
    Feed,
    Comment
}
