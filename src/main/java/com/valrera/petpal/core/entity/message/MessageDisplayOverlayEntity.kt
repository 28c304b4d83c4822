package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.Msg13LinkPreviewUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus

/**
 * 消息覆盖层。
 *
 * 说明：
 * - 携带覆盖类型/状态/文案，以及链接预览、语音转文本等展示态。
 */
data class MessageDisplayOverlayEntity(
    val msgMainId: String = "",
    val overlayType: String = "",
    val overlayStatus: String = "",
    val overlayText: String = "",
    val linkPreview: Msg13LinkPreviewUIEntity? = null,
    val voiceText: String = "",
    val isVoiceTextVisible: Boolean? = null,
    val voiceTextStatus: VoiceTextStatus? = null,
    val updatedAt: Long = 0L
)
