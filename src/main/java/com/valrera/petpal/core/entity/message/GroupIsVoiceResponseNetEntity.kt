/*
 * Reports whether group voice or video is usable, with an optional reason, defaulting to unusable.
 */
package com.valrera.petpal.core.entity.message

data class GroupIsVoiceResponseNetEntity(
    val isUsable: Boolean = false, //是否可用群语音/视频
    val errorMsg: String? = null //不可用时描述
)
