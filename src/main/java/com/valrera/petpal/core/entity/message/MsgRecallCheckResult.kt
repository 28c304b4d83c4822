package com.valrera.petpal.core.entity.message

/**
 * 撤回检查结果：允许时带可撤回时长（分钟），拒绝时带原因。
 */
data class MsgRecallCheckResult(
    val isAllowed: Boolean,
    val blockReason: MsgRecallBlockReason? = null,
    val recallTimeLimitMinutes: Int? = null
) {
    companion object {
        fun allow(recallTimeLimitMinutes: Int?): MsgRecallCheckResult =
            MsgRecallCheckResult(isAllowed = true, recallTimeLimitMinutes = recallTimeLimitMinutes)

        fun deny(reason: MsgRecallBlockReason): MsgRecallCheckResult =
            MsgRecallCheckResult(isAllowed = false, blockReason = reason)
    }
}
