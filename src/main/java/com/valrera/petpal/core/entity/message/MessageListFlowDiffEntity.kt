package com.valrera.petpal.core.entity.message

import androidx.annotation.Keep

/**
 * 与「上一段流水线」对齐的差异条目：差异类型、对应条目、变化阶段、原因与建议。
 */
@Keep
data class MessageListFlowDiffEntity(
    val diffType: String = "",
    val item: MessageListFlowItemDigestEntity = MessageListFlowItemDigestEntity(),
    val changedStage: String = "",
    val reason: String = "",
    val suggestion: String = "",
)
