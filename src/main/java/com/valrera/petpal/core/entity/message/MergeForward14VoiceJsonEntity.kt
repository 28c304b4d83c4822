package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus

/**
 * 14-语音 Json 内容
 * @property voiceUrl 语音Oss地址
 * @property voiceDurationMs 语音时长
 * @property voiceText 语音文本
 * @property voiceTextStatus 语音转文字状态
 * @property isVoiceTextVisible 语音文字是否显示？ 展开为true，收起为false
 */
data class MergeForward14VoiceJsonEntity(
    var voiceUrl: String? = null,
    var voiceDurationMs: Int? = null,
    var voiceText: String? = null,
    var voiceTextStatus: VoiceTextStatus? = null,
    var isVoiceTextVisible: Boolean? = null,
)
