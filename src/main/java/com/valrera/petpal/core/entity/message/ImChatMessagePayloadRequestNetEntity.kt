package com.valrera.petpal.core.entity.message

// 消息扩展的内容
data class ImChatMessagePayloadRequestNetEntity(

    val msg: String? = null,
    val type: String? = null

)
