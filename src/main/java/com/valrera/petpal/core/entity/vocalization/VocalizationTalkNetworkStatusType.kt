package com.valrera.petpal.core.entity.vocalization

/**
 * 翻译对话里网络状态条目的状态。
 */
enum class VocalizationTalkNetworkStatusType {
    UPLOADING,
    REQUESTING,
    OSS_UPLOAD_FAILED,
    NETWORK_ERROR
}
