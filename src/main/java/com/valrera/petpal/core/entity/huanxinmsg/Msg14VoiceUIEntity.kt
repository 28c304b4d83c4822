package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 语音消息 纯UI数据Entity
 */
data class Msg14VoiceUIEntity(
    // 语音UI状态
    val voiceUrl: String = "",              // 语音远程URL
    val voiceDurationMs: Int = 0,           // 语音时长(毫秒)
    val isVoicePlaying: Boolean = false,    // 是否正在播放
    val localPath: String = "",
    val voiceText: String = "",             // 语音转文字文本
    val voiceTextStatus: VoiceTextStatus = VoiceTextStatus.NONE, // 转文字状态
    val isVoiceTextVisible: Boolean = false // 转文字区域是否展开
)
