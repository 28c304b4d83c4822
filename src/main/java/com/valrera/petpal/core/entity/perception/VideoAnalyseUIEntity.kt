package com.valrera.petpal.core.entity.perception

/**
 * 视频分析 Entity 层
 *
 * @field voiceUrl 音频链接
 * @field duration 音频时长
 * @field voiceDesc 分析结果
 * @field ripple 波形
 * @field waveformProgress 音频播放进度
 * @field isVoicePlaying 音频播放状态
 */
data class VideoAnalyseUIEntity(
    val voiceUrl: String? = null,
    val duration: Int? = null,
    val voiceDesc: String? = null,
    val ripple: List<Float>? = null,
    val waveformProgress: Float? = null,
    val isVoicePlaying: Boolean = false
)
