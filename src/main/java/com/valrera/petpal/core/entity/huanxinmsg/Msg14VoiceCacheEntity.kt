package com.valrera.petpal.core.entity.huanxinmsg

/** 语音消息 */
data class Msg14VoiceCacheEntity(
    /** 语音网络URL */
    var voiceUrl: String = "",
    /** 语音时长，毫秒 */
    var voiceDurationMs: Int = 0,
    /** 语音本地地址 */
    var localPath: String = "",
    /** 语音转文字的内容 */
    var voiceText: String = "",
    /** 转文字状态 */
    var voiceTextStatus: VoiceTextStatus = VoiceTextStatus.NONE,
    /** 语音消息转文字的显示状态 */
    var isVoiceTextVisible: Boolean = false,
)
