/*
 * Chat session record whose fields are all nullable and default to null, so any field may be
 * missing.
 */
package com.valrera.petpal.core.entity.agent

data class ChatHistoryNetEntity(
    val id: String? = null,
    /**
    * 用户id
    */
   val userId: String? = null,
    /**
    * 会话业务类型
    */
   val bizType: String? = null,
    /**
    * 第一条用户消息
    */
   val firstMessage: String? = null,
   val createTime: String? = null,
)
