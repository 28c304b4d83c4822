/*
 * Mutable counterpart of ReportDTONetEntity: the same event fields as var, but the group id is
 * named chatGroupId and payload uses PayloadNetEntity.
 */
package com.valrera.petpal.core.entity.message

data class ReportMessageNetEntity(
    var eventType: String? = null,
    var timestamp: Long = 0,
    var chatType: String? = null,  // 明确为 String
    var chatGroupId: String? = null,
    var from: String? = null,
    var to: String? = null,
    var msgId: String? = null,
    var payload: PayloadNetEntity? = null
)
