package com.valrera.petpal.core.entity.vocalization

/**
 * 叫声识别结果类型：成功、业务错误、系统错误。
 */
enum class VocalizationRecognitionOutcomeType {
    SUCCESS,
    BIZ_ERROR,
    SYSTEM_ERROR
}
