package com.valrera.petpal.core.entity.vocalization

/**
 * 历史记录点击后的动作。
 */
enum class VocalizationHistoryActionType {
    NONE,
    RETRY_POLLING,
    RETRY_VOICE_ANALYZE,
    RETRY_VIDEO_ANALYZE
}
