package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 环信自定义消息内容 - 语音引用数据
 */
data class HxQuote36VoiceNetEntity (
    val voiceDurationMs: Int? = null,
    val voiceUrl: String? = null
)
