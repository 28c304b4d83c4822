package com.valrera.petpal.core.entity.message

/**
 * A group conversation row shows the join-application hint while applications wait for review and
 * the latest one came after the hint was last exposed (no exposure time yet counts as not seen).
 */
fun shouldShowGroupJoinApplyConversationHint(extra: ImConversationExtraData): Boolean {
    val pendingCount = extra.groupAuditUnAuditQty ?: 0
    if (pendingCount <= 0) return false
    val lastApplyTime = extra.groupAuditLastApplyTime?.trim().orEmpty()
    val exposureTime = extra.tipsExposureTime?.trim().orEmpty()
    if (lastApplyTime.isEmpty() || exposureTime.isEmpty()) return true
    return compareGroupAuditTimeStringsForOrdering(lastApplyTime, exposureTime) > 0
}

/** The hint line's text, with the number of applications waiting for review. */
fun groupJoinApplyHintText(extra: ImConversationExtraData): String {
    return "[${extra.groupAuditUnAuditQty ?: 0}条入群申请待处理]"
}
